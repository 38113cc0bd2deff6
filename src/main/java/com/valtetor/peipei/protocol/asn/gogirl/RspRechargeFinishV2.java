/*
 * Carries a return code, a byte message and a uid, and moves them through an ASN sequence with the
 * supplied encoder and decoder. encode and decode share the field order retcode, retmsg, uid, each
 * bracketed by a begin/end sequence pair, so they must stay aligned when the layout changes. print
 * formats the fields with indentation, and toString returns that formatted text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspRechargeFinishV2 {
   public BigInteger retcode;
   public byte[] retmsg;
   public BigInteger uid;
   
   public RspRechargeFinishV2() {
   }
   
   
   
   /**
    * Gives the copy its own retmsg array filled with the origin's bytes. retcode and uid keep the
    * origin's immutable BigInteger references.
    */
   public RspRechargeFinishV2(RspRechargeFinishV2 origin) {
      retcode = origin.retcode;

      retmsg = new byte[origin.retmsg.length];
      System.arraycopy(origin.retmsg, 0, retmsg, 0,
            origin.retmsg.length);

      uid = origin.uid;

   }
   
      
   public void encode (AsnEncoder a_encoder) throws AsnCodecException {
      int theLength = a_encoder.beginSequence();
      
      a_encoder.encodeInteger(retcode);
      a_encoder.encodeOctetString(retmsg);
      a_encoder.encodeInteger(uid);
      a_encoder.endSequence(theLength);
   }
   
   
   
   /**
    * Reads fields in the order encode writes them. A different order would misread the integer and
    * octet-string fields.
    */
   public void decode (AsnDecoder a_decoder) throws AsnCodecException {
      int theLength = a_decoder.beginSequence();
      
      retcode = a_decoder.decodeInteger();
      retmsg = a_decoder.decodeOctetString();
      uid = a_decoder.decodeInteger();
      a_decoder.endSequence(theLength);
   }

   
   /**
    * At indent 0 the three field lines are indented two spaces, the first two end with commas, and
    * the final "}" starts at column 0 with no newline after it.
    */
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
      a_out.println(',');
      for (i = 0; i < indent + 2; i++) a_out.print(' ');
      a_out.print("uid = ");
      a_out.print(uid.toString());
      a_out.println();
      for (i = 0; i < indent; i++) a_out.print(' ');
      a_out.print('}');
   }
   
   
   public void print (PrintStream a_out) {
      print(a_out, 0);
   }
   
   /**
    * Closes the stream before reading the buffer so that all of print's output is included.
    */
   public String toString () {
      ByteArrayOutputStream theBuffer = new ByteArrayOutputStream();
      PrintStream theStream = new PrintStream(theBuffer);
      print(theStream);
      theStream.close();
      return theBuffer.toString();   
   }
   
}
