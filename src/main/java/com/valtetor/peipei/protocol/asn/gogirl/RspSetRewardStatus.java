/*
 * Holds a reply made of an integer result code and a byte-array message, writes it as an ASN.1
 * SEQUENCE and reads it back, and renders it as indented text. encode and decode visit the fields
 * in the same order, retcode then retmsg, so bytes produced by one can be parsed by the other.
 * toString reuses print.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;

//消息响应：设置奖励状态
public class RspSetRewardStatus{    // SEQUENCE

   public java.math.BigInteger retcode;
   public byte[] retmsg;


public RspSetRewardStatus(){
}

/**
 * Gives the copy its own message array, while the BigInteger is shared because it is immutable.
 * rhs.retmsg must be non-null, or reading its length throws NullPointerException.
 */
public RspSetRewardStatus(RspSetRewardStatus rhs){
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

   public void decode(AsnDecoder _aD) throws AsnCodecException {

      int _aDMarker = _aD.beginSequence();
      retcode=_aD.decodeInteger();
      retmsg=_aD.decodeOctetString();
      _aD.endSequence(_aDMarker);
   }

   /**
    * Writes one field per line, indented indentLevel plus 2 spaces, with a comma after every field
    * but the last. The closing brace sits at indentLevel and has no newline after it. retcode must
    * be non-null, since its toString is called.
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
