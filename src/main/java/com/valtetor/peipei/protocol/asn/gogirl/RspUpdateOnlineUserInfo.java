/*
 * Carries a reply made of a result code, message bytes and two integers, idx and uid, and converts
 * it to and from an ASN.1 SEQUENCE. encode and decode handle retcode, retmsg, idx and uid in one
 * matching order, and each wraps its work between beginSequence and endSequence. print writes the
 * fields as indented text, and toString captures that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUpdateOnlineUserInfo {
  
  public BigInteger retcode;
  
  public byte[] retmsg;
  
  public BigInteger idx;
  
  public BigInteger uid;
  
  public RspUpdateOnlineUserInfo() {
  }
  
  public RspUpdateOnlineUserInfo(RspUpdateOnlineUserInfo that) {
    this.retcode = that.retcode;
    // Copies the message bytes into a new array so the two objects do not share them; a null
    // retmsg in that throws NullPointerException.
    this.retmsg = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    this.idx = that.idx;
    this.uid = that.uid;
  }
  
  public void encode(AsnEncoder enc) throws AsnCodecException {
    int pos = enc.beginSequence();
    
    // The field order here defines the wire layout and must match the order in decode; swapping
    // idx and uid in only one method would make the two integers trade places.
    enc.encodeInteger(this.retcode);
    enc.encodeOctetString(this.retmsg);
    enc.encodeInteger(this.idx);
    enc.encodeInteger(this.uid);
    
    enc.endSequence(pos);
  }
  
  public void decode(AsnDecoder dec) throws AsnCodecException {
    int pos = dec.beginSequence();
    
    this.retcode = dec.decodeInteger();
    this.retmsg = dec.decodeOctetString();
    this.idx = dec.decodeInteger();
    this.uid = dec.decodeInteger();
    
    dec.endSequence(pos);
  }
  
  public void print(PrintStream os, int level) {
    int i;
    os.println("{ -- SEQUENCE --");
    // Each field line is indented level + 2 spaces; at level 3, for example, fields start five
    // spaces in and the closing brace three spaces in.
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
    os.print("idx = ");
    os.print(this.idx.toString());
    os.println(',');
    for (i = 0; i < level + 2; ++i) {
      os.print(' ');
    }
    os.print("uid = ");
    os.print(this.uid.toString());
    os.println();
    for (i = 0; i < level; ++i) {
      os.print(' ');
    }
    // No newline follows the brace, so a caller that nests this output, or prints it on its own,
    // ends the line itself.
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
