/*
 * Models a reply that returns a result code and message along with a user id and status value, all
 * coded as one ASN.1 SEQUENCE. encode writes the four members in declaration order, and decode
 * reads them in that order into the public fields. print and toString give an indented text form
 * for logs or debugging.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;

//消息响应：更新用户状态
public class RspSetUserBit{    // SEQUENCE

   public java.math.BigInteger retcode;
   public byte[] retmsg;
   public java.math.BigInteger uid;
   public java.math.BigInteger userstatus;


public RspSetUserBit(){
}

/**
 * Only retmsg is copied element by element. uid, userstatus and retcode are immutable BigIntegers
 * and are shared. rhs.retmsg must not be null.
 */
public RspSetUserBit(RspSetUserBit rhs){
	this.retcode=rhs.retcode;
	this.retmsg=new byte[rhs.retmsg.length];
	System.arraycopy(rhs.retmsg,0,this.retmsg,0,rhs.retmsg.length);
	this.uid=rhs.uid;
	this.userstatus=rhs.userstatus;
}

   public void encode(AsnEncoder _aE) throws AsnCodecException {

      int _aEMarker = _aE.beginSequence();
      _aE.encodeInteger(retcode);
      _aE.encodeOctetString(retmsg);
      _aE.encodeInteger(uid);
      _aE.encodeInteger(userstatus);
      _aE.endSequence(_aEMarker);
   }

   /**
    * Overwrites all four fields from the decoder. The marker from beginSequence is passed back to
    * endSequence so the SEQUENCE is closed around exactly these members.
    */
   public void decode(AsnDecoder _aD) throws AsnCodecException {

      int _aDMarker = _aD.beginSequence();
      retcode=_aD.decodeInteger();
      retmsg=_aD.decodeOctetString();
      uid=_aD.decodeInteger();
      userstatus=_aD.decodeInteger();
      _aD.endSequence(_aDMarker);
   }

   /**
    * retcode, uid and userstatus are printed through toString, so each must be non-null. retmsg is
    * formatted by ByteArrayFormatter. The nested indent is indentLevel plus 2 spaces.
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
      ps.print("uid" + " = ");
      ps.print(uid.toString());
      ps.println(',');
      for (i = 0; i < level; i++) {
         ps.print(' ');
      }
      ps.print("userstatus" + " = ");
      ps.print(userstatus.toString());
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
