/*
 * Holds the reply to an award send as a result code and a byte-array message, encoded as a
 * two-member ASN.1 SEQUENCE. encode and decode use the same order, retcode then retmsg. print and
 * toString produce an indented text view.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;

//消息响应: 发送奖励
public class RspSndAwardV2{    // SEQUENCE

   public java.math.BigInteger retcode;
   public byte[] retmsg;


public RspSndAwardV2(){
}

/**
 * Creates an independent retmsg array so the copies never share message bytes. rhs.retmsg must be
 * non-null.
 */
public RspSndAwardV2(RspSndAwardV2 rhs){
	this.retcode=rhs.retcode;
	this.retmsg=new byte[rhs.retmsg.length];
	System.arraycopy(rhs.retmsg,0,this.retmsg,0,rhs.retmsg.length);
}

   /**
    * The marker from beginSequence must go to endSequence, which closes the SEQUENCE around the
    * two members written between the calls.
    */
   public void encode(AsnEncoder _aE) throws AsnCodecException {

      int _aEMarker = _aE.beginSequence();
      _aE.encodeInteger(retcode);
      _aE.encodeOctetString(retmsg);
      _aE.endSequence(_aEMarker);
   }

   public void decode(AsnDecoder _aD) throws AsnCodecException {

      int _aDMarker = _aD.beginSequence();
      retcode=_aD.decodeInteger();
      retmsg=_aD.decodeOctetString();
      _aD.endSequence(_aDMarker);
   }

   public void print(PrintStream ps, int indentLevel) {

      int i;
      ps.println("{ -- SEQUENCE --");
      int level = indentLevel + 2;
      for (i = 0; i < level; i++) {
         ps.print(' ');
      }
      ps.print("retcode" + " = ");
      ps.print(retcode.toString());
      ps.println(',');
      for (i = 0; i < level; i++) {
         ps.print(' ');
      }
      ps.print("retmsg" + " = ");
      ps.print(ByteArrayFormatter.format(retmsg));
      ps.println();
      for (i = 0; i < indentLevel; i++) {
         ps.print(' ');
      }
      ps.print('}');
   }

   public void print(PrintStream ps) {
      print(ps, 0);
   }

   /**
    * Renders through print into a byte buffer, flushed by close. The result is decoded with the
    * platform default charset.
    */
   @Override
   public String toString() {
      java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
      java.io.PrintStream ps = new java.io.PrintStream(baos);
      print(ps);
      ps.close();
      return baos.toString();
   }


}
