/*
 * Carries the reply to a skill invite send: a result code, a message and the skill list id, coded
 * as one ASN.1 SEQUENCE. encode writes retcode, retmsg and skilllistid in that order, and decode
 * reads them back the same way. print renders them as indented text, which toString returns as a
 * String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;

//消息响应: 发送技能邀请
public class RspSndSkillInvite{    // SEQUENCE

   public java.math.BigInteger retcode;
   public byte[] retmsg;
   public java.math.BigInteger skilllistid;


public RspSndSkillInvite(){
}

/**
 * Gives the copy its own retmsg bytes while sharing the immutable BigIntegers. It throws if
 * rhs.retmsg is null.
 */
public RspSndSkillInvite(RspSndSkillInvite rhs){
	this.retcode=rhs.retcode;
	this.retmsg=new byte[rhs.retmsg.length];
	System.arraycopy(rhs.retmsg,0,this.retmsg,0,rhs.retmsg.length);
	this.skilllistid=rhs.skilllistid;
}

   /**
    * Changing the order or set of members here needs a matching change in decode, or decoding will
    * place values into the wrong fields.
    */
   public void encode(AsnEncoder _aE) throws AsnCodecException {

      int _aEMarker = _aE.beginSequence();
      _aE.encodeInteger(retcode);
      _aE.encodeOctetString(retmsg);
      _aE.encodeInteger(skilllistid);
      _aE.endSequence(_aEMarker);
   }

   public void decode(AsnDecoder _aD) throws AsnCodecException {

      int _aDMarker = _aD.beginSequence();
      retcode=_aD.decodeInteger();
      retmsg=_aD.decodeOctetString();
      skilllistid=_aD.decodeInteger();
      _aD.endSequence(_aDMarker);
   }

   /**
    * With indentLevel 4 the field lines are indented 6 spaces and the closing brace 4. retcode and
    * skilllistid must be non-null, as their toString is called.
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
      ps.println(',');
      for (i = 0; i < level; i++) {
         ps.print(' ');
      }
      ps.print("skilllistid" + " = ");
      ps.print(skilllistid.toString());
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
