/*
 * Carries the reply to an award send, a result code plus a byte-array message, and converts it to
 * and from an ASN.1 SEQUENCE. decode expects the same member order that encode writes, retcode
 * then retmsg. print gives an indented text form that toString returns.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;

//消息响应: 发送奖励
public class RspSndAward{    // SEQUENCE

   public java.math.BigInteger retcode;
   public byte[] retmsg;


public RspSndAward(){
}

/**
 * Duplicates the message bytes into a new array and shares the immutable retcode. A null
 * rhs.retmsg throws here.
 */
public RspSndAward(RspSndAward rhs){
	this.retcode=rhs.retcode;
	this.retmsg=new byte[rhs.retmsg.length];
	System.arraycopy(rhs.retmsg,0,this.retmsg,0,rhs.retmsg.length);
}

   public void encode(AsnEncoder _aE) throws AsnCodecException {

      int _aEMarker = _aE.beginSequence();
      _aE.encodeInteger(retcode);
      _aE.encodeOctetString(retmsg);
      _aE.endSequence(_aEMarker);
   }

   /**
    * Replaces both fields with the decoded values. The marker is handed back to endSequence to
    * close the SEQUENCE.
    */
   public void decode(AsnDecoder _aD) throws AsnCodecException {

      int _aDMarker = _aD.beginSequence();
      retcode=_aD.decodeInteger();
      retmsg=_aD.decodeOctetString();
      _aD.endSequence(_aDMarker);
   }

   /**
    * Prints retcode with a trailing comma and retmsg without one, both indented two spaces past
    * indentLevel. retcode must be non-null.
    */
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

   @Override
   public String toString() {
      java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
      java.io.PrintStream ps = new java.io.PrintStream(baos);
      print(ps);
      ps.close();
      return baos.toString();
   }


}
