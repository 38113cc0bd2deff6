/*
 * Represents a reply with a result code, a message and a byte-array truth identifier, encoded as
 * one ASN.1 SEQUENCE of three members. encode writes retcode, retmsg and truthid in that order,
 * and decode reads them back in the same order into the public fields. print renders the three
 * fields as indented text, and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;

//消息响应：设置Truth信息
public class RspSetTruthInfo{    // SEQUENCE

   public java.math.BigInteger retcode;
   public byte[] retmsg;
   public byte[] truthid;


public RspSetTruthInfo(){
}

/**
 * Both byte arrays are duplicated, so rhs.retmsg and rhs.truthid must both be non-null. The
 * immutable retcode is shared as is.
 */
public RspSetTruthInfo(RspSetTruthInfo rhs){
	this.retcode=rhs.retcode;
	this.retmsg=new byte[rhs.retmsg.length];
	System.arraycopy(rhs.retmsg,0,this.retmsg,0,rhs.retmsg.length);
	this.truthid=new byte[rhs.truthid.length];
	System.arraycopy(rhs.truthid,0,this.truthid,0,rhs.truthid.length);
}

   /**
    * The two octet strings sit next to each other, so swapping their order here without doing the
    * same in decode would silently exchange message and identifier.
    */
   public void encode(AsnEncoder _aE) throws AsnCodecException {

      int _aEMarker = _aE.beginSequence();
      _aE.encodeInteger(retcode);
      _aE.encodeOctetString(retmsg);
      _aE.encodeOctetString(truthid);
      _aE.endSequence(_aEMarker);
   }

   public void decode(AsnDecoder _aD) throws AsnCodecException {

      int _aDMarker = _aD.beginSequence();
      retcode=_aD.decodeInteger();
      retmsg=_aD.decodeOctetString();
      truthid=_aD.decodeOctetString();
      _aD.endSequence(_aDMarker);
   }

   /**
    * With indentLevel 0 the output is "{ -- SEQUENCE --", then "  retcode = …,", "  retmsg = …,",
    * "  truthid = …" and finally "}". Only the last field lacks a comma.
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
      ps.print("truthid" + " = ");
      ps.print(ByteArrayFormatter.format(truthid));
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
