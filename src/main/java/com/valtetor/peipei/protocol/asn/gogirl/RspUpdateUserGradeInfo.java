/*
 * Holds a reply made of a result code, a byte-array message and a BigInteger uid, and maps it to
 * one ASN sequence. encode writes the three fields in declaration order between beginSequence and
 * endSequence, and decode reads them back in that same order. print renders one indented line per
 * field, and toString returns that rendering.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUpdateUserGradeInfo {
  public BigInteger retcode;
  public byte  [] retmsg;
  public BigInteger uid;
  
  public RspUpdateUserGradeInfo(){
    
  }
  
  /**
   * Copies retmsg into a new array so the copy's bytes stay independent of the original. The
   * source must have a non-null retmsg.
   */
  public RspUpdateUserGradeInfo(RspUpdateUserGradeInfo that){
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
    // Each field is assigned as soon as it is read, so a failure on uid leaves retcode and retmsg
    // already replaced.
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
    
    // The last field ends with println() instead of a comma, which is why only the closing brace
    // follows it.
    for(int i=0;i<indentLevel1;i++) out.print(' ');
    out.print("uid = ");
    out.print(this.uid.toString());
    out.println();
    
    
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
