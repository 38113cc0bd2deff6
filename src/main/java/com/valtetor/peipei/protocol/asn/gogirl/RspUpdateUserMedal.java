/*
 * Holds a reply made of a BigInteger result code and a byte-array message, and converts it to and
 * from one ASN sequence. decode expects the same order that encode produces: retcode first, then
 * retmsg. print and toString give a readable, indented view of the two fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUpdateUserMedal {
  public BigInteger retcode;
  public byte  [] retmsg;
  
  public RspUpdateUserMedal(){
    
  }
  
  /**
   * retmsg is cloned into a new array so that later changes to either object's bytes stay
   * separate. retcode is shared because BigInteger is immutable.
   */
  public RspUpdateUserMedal(RspUpdateUserMedal that){
    this.retcode = that.retcode ;
    this.retmsg  = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
  }
  
  public void encode(AsnEncoder encoder) throws AsnCodecException{
    int startPos = encoder.beginSequence();
    
    
    encoder.encodeInteger(retcode);
    encoder.encodeOctetString(retmsg);
    
    
    encoder.endSequence(startPos);
  }
  public void decode(AsnDecoder decoder) throws AsnCodecException{
    int startPos = decoder.beginSequence();
    
    
    retcode = decoder.decodeInteger();
    // A failure reading retmsg leaves retcode already overwritten by the value decoded just before
    // it.
    retmsg = decoder.decodeOctetString();
    
    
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
    // retmsg is the last field, so its line ends without a comma and only the closing brace
    // follows.
    out.print(ByteArrayFormatter.format(retmsg));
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
