/*
 * Holds a reply with a result code, a byte-array message and a BigInteger uid, and maps it to one
 * ASN sequence. encode writes retcode, retmsg and uid in order, and decode reads them in that same
 * order. startPos ties each beginSequence to its endSequence. print gives an indented listing of
 * the fields, and toString returns that listing as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUpdateUserInternalInfo {
  public BigInteger retcode;
  public byte  [] retmsg;
  public BigInteger uid;
  
  public RspUpdateUserInternalInfo(){
    
  }
  
  /**
   * The message array is copied element by element, while the immutable BigIntegers are shared. A
   * null retmsg in the source throws NullPointerException.
   */
  public RspUpdateUserInternalInfo(RspUpdateUserInternalInfo that){
    this.retcode = that.retcode ;
    this.retmsg  = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    this.uid = that.uid ;
  }
  
  public void encode(AsnEncoder encoder) throws AsnCodecException{
    int startPos = encoder.beginSequence();
    
    
    encoder.encodeInteger(retcode);
    encoder.encodeOctetString(retmsg);
    encoder.encodeInteger(uid);
    
    
    encoder.endSequence(startPos);
  }
  public void decode(AsnDecoder decoder) throws AsnCodecException{
    int startPos = decoder.beginSequence();
    
    
    retcode = decoder.decodeInteger();
    retmsg = decoder.decodeOctetString();
    // Reading uid last matches encode. If the order differs between the two methods, the decoder
    // takes the wrong bytes for a field.
    uid = decoder.decodeInteger();
    
    
    decoder.endSequence(startPos);
  }
  public void print(PrintStream out, int indentLevel){
    int indentLevel1 = indentLevel + 2;
    out.println("{ -- SEQUENCE --");
    
    
    for(int i=0;i<indentLevel1;i++) out.print(' ');
    out.print("retcode = ");
    out.print(this.retcode.toString());
    out.println(',');
    
    for(int i=0;i<indentLevel1;i++) out.print(' ');
    out.print("retmsg = ");
    out.print(ByteArrayFormatter.format(retmsg));
    out.println(',');
    
    for(int i=0;i<indentLevel1;i++) out.print(' ');
    out.print("uid = ");
    out.print(this.uid.toString());
    out.println();
    
    
    // With indentLevel 2, the fields are printed at 4 spaces and this closing brace at 2. No
    // newline follows, so the caller decides what comes after it.
    for(int i=0;i<indentLevel;i++) out.print(' ');
    out.print('}');
  }
  public void print(PrintStream out){
    print(out, 0);
  }
  @Override
  public String toString(){
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    PrintStream ps = new PrintStream(bos);
    print(ps);
    ps.close();
    return bos.toString();
  }
}
