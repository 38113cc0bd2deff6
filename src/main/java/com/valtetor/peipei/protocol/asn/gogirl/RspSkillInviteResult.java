/*
 * Carries the reply to a skill invitation: a result code and message followed by three integers, a
 * skill list id, a creation time and an invited status. All five travel as one ASN.1 SEQUENCE.
 * encode and decode handle the members in declaration order, so the wire layout depends on that
 * order matching in both methods. print formats the members as indented text, and toString
 * captures that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;

//消息响应: 技能邀请结果
public class RspSkillInviteResult{    // SEQUENCE

   public java.math.BigInteger retcode;
   public byte[] retmsg;
   public java.math.BigInteger skilllistid;
   public java.math.BigInteger createtime;
   public java.math.BigInteger invitedstatus;


public RspSkillInviteResult(){
}

/**
 * Copies retmsg into a new array so later changes to either object's bytes stay separate. The
 * three BigInteger fields are shared because they are immutable. rhs.retmsg must be non-null.
 */
public RspSkillInviteResult(RspSkillInviteResult rhs){
	this.retcode=rhs.retcode;
	this.retmsg=new byte[rhs.retmsg.length];
	System.arraycopy(rhs.retmsg,0,this.retmsg,0,rhs.retmsg.length);
	this.skilllistid=rhs.skilllistid;
	this.createtime=rhs.createtime;
	this.invitedstatus=rhs.invitedstatus;
}

   /**
    * Writes five members inside one SEQUENCE. The three trailing integers are all plain INTEGERs,
    * so an order mix-up here would not fail to decode, only assign values to the wrong fields.
    */
   public void encode(AsnEncoder _aE) throws AsnCodecException {

      int _aEMarker = _aE.beginSequence();
      _aE.encodeInteger(retcode);
      _aE.encodeOctetString(retmsg);
      _aE.encodeInteger(skilllistid);
      _aE.encodeInteger(createtime);
      _aE.encodeInteger(invitedstatus);
      _aE.endSequence(_aEMarker);
   }

   public void decode(AsnDecoder _aD) throws AsnCodecException {

      int _aDMarker = _aD.beginSequence();
      retcode=_aD.decodeInteger();
      retmsg=_aD.decodeOctetString();
      skilllistid=_aD.decodeInteger();
      createtime=_aD.decodeInteger();
      invitedstatus=_aD.decodeInteger();
      _aD.endSequence(_aDMarker);
   }

   /**
    * Each of the five fields goes on its own line at indentLevel plus 2 spaces, and only
    * invitedstatus, the last, has no trailing comma. All four BigInteger fields must be non-null.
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
      ps.println(',');
      for (i = 0; i < level; i++) {
         ps.print(' ');
      }
      ps.print("createtime" + " = ");
      ps.print(createtime.toString());
      ps.println(',');
      for (i = 0; i < level; i++) {
         ps.print(' ');
      }
      ps.print("invitedstatus" + " = ");
      ps.print(invitedstatus.toString());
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
    * Closing the PrintStream flushes it before the buffer is read. The bytes become a String in
    * the platform default charset.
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
