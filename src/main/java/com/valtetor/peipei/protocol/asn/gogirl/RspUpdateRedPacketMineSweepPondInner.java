/*
 * Carries a reply made of an integer value, a result code and message bytes, and maps it to and
 * from an ASN.1 SEQUENCE. Unlike a layout that starts with the result code, value comes first
 * here, and encode and decode both keep the order value, retcode, retmsg. print writes the fields
 * as indented text, and toString returns that text as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUpdateRedPacketMineSweepPondInner {
  
  public BigInteger value;
  
  public BigInteger retcode;
  
  public byte[] retmsg;
  
  public RspUpdateRedPacketMineSweepPondInner() {
  }
  
  public RspUpdateRedPacketMineSweepPondInner(RspUpdateRedPacketMineSweepPondInner that) {
    this.value = that.value;
    this.retcode = that.retcode;
    // The message bytes are copied into a fresh array, while value and retcode are shared because
    // BigInteger is immutable; a null retmsg in that throws NullPointerException.
    this.retmsg = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
  }
  
  public void encode(AsnEncoder enc) throws AsnCodecException {
    int pos = enc.beginSequence();
    
    // value must be written first because decode reads it first; putting it after retcode in only
    // one method would shift every field by one.
    enc.encodeInteger(this.value);
    enc.encodeInteger(this.retcode);
    enc.encodeOctetString(this.retmsg);
    
    enc.endSequence(pos);
  }
  
  public void decode(AsnDecoder dec) throws AsnCodecException {
    int pos = dec.beginSequence();
    
    this.value = dec.decodeInteger();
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
    os.print("value = ");
    // Calling toString on a null value throws NullPointerException, so a freshly constructed
    // object cannot be printed until its fields are set.
    os.print(this.value.toString());
    os.println(',');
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
