/*
 * Carries a reply of a result code and raw message bytes, and converts it to and from an ASN.1
 * SEQUENCE through the codec's encoder and decoder. encode and decode visit retcode then retmsg,
 * so the two methods must stay in step. print renders the fields as indented text, and toString
 * captures that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUpdatePrivilegeGiftStatus {
  
  public BigInteger retcode;
  
  public byte[] retmsg;
  
  public RspUpdatePrivilegeGiftStatus() {
  }
  
  public RspUpdatePrivilegeGiftStatus(RspUpdatePrivilegeGiftStatus that) {
    this.retcode = that.retcode;
    // A separate array keeps the copy's message bytes independent of the source; a null retmsg in
    // that throws NullPointerException.
    this.retmsg = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
  }
  
  public void encode(AsnEncoder enc) throws AsnCodecException {
    // The int returned here is handed back to endSequence, so every field written in between falls
    // inside this one sequence.
    int pos = enc.beginSequence();
    
    enc.encodeInteger(this.retcode);
    enc.encodeOctetString(this.retmsg);
    
    enc.endSequence(pos);
  }
  
  public void decode(AsnDecoder dec) throws AsnCodecException {
    int pos = dec.beginSequence();
    
    this.retcode = dec.decodeInteger();
    this.retmsg = dec.decodeOctetString();
    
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
    // The last field ends without a comma, then the closing brace is indented by level only.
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
