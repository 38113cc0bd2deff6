/*
 * Carries a reply of a BigInteger result code and a byte-array message between Java fields and an
 * ASN.1 SEQUENCE, and prints it as indented text. decode fills the same members that encode reads,
 * in the same order, so a round trip restores both fields. print builds the text form and toString
 * returns it as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;

//消息响应：设置技能信息到排行榜
public class RspSetSkillInRank{    // SEQUENCE

   public java.math.BigInteger retcode;
   public byte[] retmsg;


public RspSetSkillInRank(){
}

/**
 * Allocates a fresh retmsg array so the two objects never share message bytes. A null rhs.retmsg
 * makes this constructor throw.
 */
public RspSetSkillInRank(RspSetSkillInRank rhs){
	this.retcode=rhs.retcode;
	this.retmsg=new byte[rhs.retmsg.length];
	System.arraycopy(rhs.retmsg,0,this.retmsg,0,rhs.retmsg.length);
}

   public void encode(AsnEncoder _aE) throws AsnCodecException {

      // Any field added or reordered here needs the same change in decode, or decoding will put
      // values into the wrong members.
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
    * Prints into an in-memory buffer. Closing the stream flushes it before the bytes are turned
    * into a String with the platform default charset.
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
