/*
 * Holds the reply to a third-party login: a result code, a message, a user id, an auth byte string
 * and a nested GoGirlUserInfo. encode writes the four simple members and then has userinfo encode
 * itself inside the same outer SEQUENCE, and decode mirrors that order. print renders the nested
 * structure at a deeper indent, and toString returns the full text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;

//响应：第三方登录
public class RspThirdPartyLogin{    // SEQUENCE

   public java.math.BigInteger retcode;
   public byte[] retmsg;
   public java.math.BigInteger uid;
   public byte[] auth;
   /**
    * Created up front because decode calls userinfo.decode on the existing object instead of
    * assigning a new one. It must stay non-null for encode, decode and print.
    */
   public GoGirlUserInfo userinfo = new GoGirlUserInfo();


public RspThirdPartyLogin(){
}

/**
 * Copies both byte arrays and builds a new GoGirlUserInfo from rhs.userinfo through its copy
 * constructor, so the copy does not share that object. rhs.retmsg and rhs.auth must be non-null.
 */
public RspThirdPartyLogin(RspThirdPartyLogin rhs){
	this.retcode=rhs.retcode;
	this.retmsg=new byte[rhs.retmsg.length];
	System.arraycopy(rhs.retmsg,0,this.retmsg,0,rhs.retmsg.length);
	this.uid=rhs.uid;
	this.auth=new byte[rhs.auth.length];
	System.arraycopy(rhs.auth,0,this.auth,0,rhs.auth.length);
	this.userinfo=new GoGirlUserInfo(rhs.userinfo);
}

   public void encode(AsnEncoder _aE) throws AsnCodecException {

      int _aEMarker = _aE.beginSequence();
      _aE.encodeInteger(retcode);
      _aE.encodeOctetString(retmsg);
      _aE.encodeInteger(uid);
      _aE.encodeOctetString(auth);
      userinfo.encode(_aE);
      _aE.endSequence(_aEMarker);
   }

   /**
    * userinfo decodes its own members from the same decoder between auth and the end of the
    * SEQUENCE. Its reads must therefore line up with what userinfo.encode wrote.
    */
   public void decode(AsnDecoder _aD) throws AsnCodecException {

      int _aDMarker = _aD.beginSequence();
      retcode=_aD.decodeInteger();
      retmsg=_aD.decodeOctetString();
      uid=_aD.decodeInteger();
      auth=_aD.decodeOctetString();
      userinfo.decode(_aD);
      _aD.endSequence(_aDMarker);
   }

   /**
    * Passes level, not indentLevel, to userinfo.print, so its fields sit 2 spaces deeper. For
    * example, at indentLevel 0, userinfo's fields are indented 4 and its brace 2.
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
      ps.print("auth" + " = ");
      ps.print(ByteArrayFormatter.format(auth));
      ps.println(',');
      for (i = 0; i < level; i++) {
         ps.print(' ');
      }
      ps.print("userinfo" + " = ");
      userinfo.print(ps, level);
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
