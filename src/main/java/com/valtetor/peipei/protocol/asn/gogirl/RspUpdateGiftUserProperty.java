/*
 * Carries a reply with a result code, message bytes, a user id and a nested UserPropertyInfo, and
 * converts it to and from an ASN.1 SEQUENCE. encode and decode visit retcode, retmsg, uid and then
 * property in the same order, and hand the nested value the same encoder or decoder so its fields
 * land inside this sequence. print writes indented text, giving the nested property a deeper
 * level, and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUpdateGiftUserProperty {
  
  public BigInteger retcode;
  
  public byte[] retmsg;
  
  public BigInteger uid;
  
  /**
   * Created up front so decode can fill it in place on a default-constructed object; if it were
   * null, the call to property.decode would throw.
   */
  public UserPropertyInfo property = new UserPropertyInfo();
  
  public RspUpdateGiftUserProperty() {
  }
  
  public RspUpdateGiftUserProperty(RspUpdateGiftUserProperty that) {
    this.retcode = that.retcode;
    this.retmsg = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    this.uid = that.uid;
    // Copies the nested property through its own copy constructor rather than sharing the
    // reference, just as retmsg gets a separate array above.
    this.property = new UserPropertyInfo(that.property);
  }
  
  public void encode(AsnEncoder enc) throws AsnCodecException {
    int pos = enc.beginSequence();
    
    enc.encodeInteger(this.retcode);
    enc.encodeOctetString(this.retmsg);
    enc.encodeInteger(this.uid);
    this.property.encode(enc);
    
    enc.endSequence(pos);
  }
  
  public void decode(AsnDecoder dec) throws AsnCodecException {
    int pos = dec.beginSequence();
    
    this.retcode = dec.decodeInteger();
    this.retmsg = dec.decodeOctetString();
    this.uid = dec.decodeInteger();
    this.property.decode(dec);
    
    dec.endSequence(pos);
  }
  
  public void print(PrintStream os, int level) {
    int i;
    os.println("{ -- SEQUENCE --");
    for (i = 0; i < level + 2; ++i) {
      os.print(' ');
    }
    os.print("retcode = ");
    os.print(this.retcode.toString());
    os.println(',');
    for (i = 0; i < level + 2; ++i) {
      os.print(' ');
    }
    os.print("retmsg = ");
    os.print(ByteArrayFormatter.format(this.retmsg));
    os.println(',');
    for (i = 0; i < level + 2; ++i) {
      os.print(' ');
    }
    os.print("uid = ");
    os.print(this.uid.toString());
    os.println(',');
    for (i = 0; i < level + 2; ++i) {
      os.print(' ');
    }
    os.print("property = ");
    // The nested value is printed at level + 2 so its lines indent one step deeper than these
    // fields; the println after it ends the line its closing text leaves open.
    this.property.print(os, level + 2);
    os.println();
    for (i = 0; i < level; ++i) {
      os.print(' ');
    }
    os.print('}');
  }
  
  public void print(PrintStream os) {
    this.print(os, 0);
  }
  
  public String toString() {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    PrintStream ps = new PrintStream(baos);
    this.print(ps);
    ps.close();
    return baos.toString();
  }
}
