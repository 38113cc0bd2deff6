/*
 * Carries a reply of a result code and raw message bytes, and writes it to or reads it from an
 * ASN.1 SEQUENCE. encode and decode handle retcode and retmsg in the same order, and the position
 * returned by beginSequence is handed back to endSequence. print writes indented text and toString
 * returns it as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUpdatePendantCfg {
  
  public BigInteger retcode;
  
  public byte[] retmsg;
  
  public RspUpdatePendantCfg() {
  }
  
  public RspUpdatePendantCfg(RspUpdatePendantCfg that) {
    this.retcode = that.retcode;
    // Gives the copy its own message array; a null retmsg in that throws NullPointerException.
    this.retmsg = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
  }
  
  public void encode(AsnEncoder enc) throws AsnCodecException {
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
    os.println();
    for (i = 0; i < level; ++i) {
      os.print(' ');
    }
    os.print('}');
  }
  
  public void print(PrintStream os) {
    this.print(os, 0);
  }
  
  /**
   * The PrintStream and baos.toString() both use the platform default charset, so the text read
   * back matches what print wrote; close flushes the stream before the buffer is read.
   */
  public String toString() {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    PrintStream ps = new PrintStream(baos);
    this.print(ps);
    ps.close();
    return baos.toString();
  }
}
