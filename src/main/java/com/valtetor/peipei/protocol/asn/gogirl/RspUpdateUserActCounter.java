/*
 * Holds a reply made of a result code, a byte-array message and a nested GGActCounterInfo, and
 * maps it to one ASN sequence. encode and decode handle the two plain fields first. They then hand
 * the same encoder or decoder to actcounter, so its content sits inside this sequence before the
 * sequence is closed. print passes its inner indent down to actcounter.print so that the nested
 * block is offset along with this object's fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUpdateUserActCounter {
  public BigInteger retcode;
  public byte  [] retmsg;
  /**
   * Created up front so that decode can fill it in place and encode does not start from a null
   * nested value, unless a caller replaces it.
   */
  public GGActCounterInfo actcounter = new GGActCounterInfo();
  
  public RspUpdateUserActCounter(){
    
  }
  
  public RspUpdateUserActCounter(RspUpdateUserActCounter that){
    this.retcode = that.retcode ;
    this.retmsg  = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    // Builds a new GGActCounterInfo from the source's instance instead of sharing the reference,
    // so the copy holds its own nested object.
    this.actcounter = new GGActCounterInfo(that.actcounter);
  }
  
  public void encode(AsnEncoder encoder) throws AsnCodecException{
    int startPos = encoder.beginSequence();
    
    
    encoder.encodeInteger(retcode);
    encoder.encodeOctetString(retmsg);
    
    actcounter.encode(encoder);
    
    encoder.endSequence(startPos);
  }
  public void decode(AsnDecoder decoder) throws AsnCodecException{
    int startPos = decoder.beginSequence();
    
    
    retcode = decoder.decodeInteger();
    retmsg = decoder.decodeOctetString();
    
    // Must stay after retmsg and before endSequence to match the order encode writes. Otherwise
    // the decoder would read the nested bytes as the wrong fields.
    actcounter.decode(decoder);
    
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
    out.print("actcounter = ");
    // Gets indentLevel1 so the nested layout is offset from this object's fields rather than from
    // column 0. The println below ends the line after the nested output.
    actcounter.print(out, indentLevel1);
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
