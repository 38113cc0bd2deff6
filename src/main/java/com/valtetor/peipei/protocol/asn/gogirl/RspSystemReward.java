/*
 * Represents the reply to a system reward grant: result code, message and task id, coded as one
 * ASN.1 SEQUENCE. Both encode and decode follow declaration order, which fixes the wire layout.
 * print renders the fields as indented text and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;

//消息响应: 系统发放奖励
public class RspSystemReward{    // SEQUENCE

   public java.math.BigInteger retcode;
   public byte[] retmsg;
   public java.math.BigInteger taskid;


public RspSystemReward(){
}

/**
 * Copies retmsg element by element into a new array. retcode and taskid are immutable BigIntegers
 * and are shared. rhs.retmsg must be non-null.
 */
public RspSystemReward(RspSystemReward rhs){
	this.retcode=rhs.retcode;
	this.retmsg=new byte[rhs.retmsg.length];
	System.arraycopy(rhs.retmsg,0,this.retmsg,0,rhs.retmsg.length);
	this.taskid=rhs.taskid;
}

   public void encode(AsnEncoder _aE) throws AsnCodecException {

      int _aEMarker = _aE.beginSequence();
      _aE.encodeInteger(retcode);
      _aE.encodeOctetString(retmsg);
      _aE.encodeInteger(taskid);
      _aE.endSequence(_aEMarker);
   }

   /**
    * Overwrites all three fields in wire order. The marker returned by beginSequence is passed to
    * endSequence to close the SEQUENCE.
    */
   public void decode(AsnDecoder _aD) throws AsnCodecException {

      int _aDMarker = _aD.beginSequence();
      retcode=_aD.decodeInteger();
      retmsg=_aD.decodeOctetString();
      taskid=_aD.decodeInteger();
      _aD.endSequence(_aDMarker);
   }

   /**
    * retcode and taskid are printed with toString, so both must be set. Commas follow retcode and
    * retmsg but not taskid, the last field.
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
      ps.print("taskid" + " = ");
      ps.print(taskid.toString());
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
