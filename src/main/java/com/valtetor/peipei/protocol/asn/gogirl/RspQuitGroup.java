/*
 * Represents a three-field reply: a return code, a byte message and the quituid integer. The
 * fields move through an ASN sequence in a fixed order (retcode, retmsg, quituid), which encode
 * writes and decode reads back, so adding or reordering a field means editing both methods. print
 * lays the fields out one per line at indent + 2, and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspQuitGroup {
   public BigInteger retcode;
   public byte[] retmsg;
   public BigInteger quituid;
   
   public RspQuitGroup() {
   }
   
   
   
   /**
    * Only retmsg gets a new array. retcode and quituid are BigInteger references copied as they
    * are, which is enough since BigInteger values cannot change.
    */
   public RspQuitGroup(RspQuitGroup origin) {
      retcode = origin.retcode;

      retmsg = new byte[origin.retmsg.length];
      System.arraycopy(origin.retmsg, 0, retmsg, 0,
            origin.retmsg.length);

      quituid = origin.quituid;

   }
   
      
   public void encode (AsnEncoder a_encoder) throws AsnCodecException {
      int theLength = a_encoder.beginSequence();
      
      a_encoder.encodeInteger(retcode);
      a_encoder.encodeOctetString(retmsg);
      // quituid is written last, matching the read order in decode. Swapping it with retcode would
      // make each side read the other's value.
      a_encoder.encodeInteger(quituid);
      a_encoder.endSequence(theLength);
   }
   
   
   
   public void decode (AsnDecoder a_decoder) throws AsnCodecException {
      int theLength = a_decoder.beginSequence();
      
      retcode = a_decoder.decodeInteger();
      retmsg = a_decoder.decodeOctetString();
      quituid = a_decoder.decodeInteger();
      a_decoder.endSequence(theLength);
   }

   
   public void print (PrintStream a_out, int indent) {
      int i;
      a_out.println("{ -- SEQUENCE --");
      for (i = 0; i < indent + 2; i++) a_out.print(' ');
      a_out.print("retcode = ");
      a_out.print(retcode.toString());
      a_out.println(',');
      for (i = 0; i < indent + 2; i++) a_out.print(' ');
      a_out.print("retmsg = ");
      a_out.print(ByteArrayFormatter.format(retmsg));
      // Every field line except the last ends with a comma, so when a field is added, the previous
      // last line's println() must become println(',').
      a_out.println(',');
      for (i = 0; i < indent + 2; i++) a_out.print(' ');
      a_out.print("quituid = ");
      a_out.print(quituid.toString());
      a_out.println();
      for (i = 0; i < indent; i++) a_out.print(' ');
      a_out.print('}');
   }
   
   
   public void print (PrintStream a_out) {
      print(a_out, 0);
   }
   
   /**
    * The result has no trailing newline, because print ends on the closing brace.
    */
   public String toString () {
      ByteArrayOutputStream theBuffer = new ByteArrayOutputStream();
      PrintStream theStream = new PrintStream(theBuffer);
      print(theStream);
      theStream.close();
      return theBuffer.toString();   
   }
   
}
