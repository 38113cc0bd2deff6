/*
 * Carries a return code and a byte message as one ASN sequence. encode writes retcode then retmsg
 * between beginSequence and endSequence, and decode reads them back in that same order, so the
 * wire layout depends on the two methods matching. print and toString render the object as
 * indented text for logs or debugging.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspPutGift {
   public BigInteger retcode;
   public byte[] retmsg;
   
   public RspPutGift() {
   }
   
   
   
   /**
    * Builds an independent copy: the message bytes are cloned into a new array of equal length,
    * while the immutable retcode reference is reused. The origin's retmsg must not be null.
    */
   public RspPutGift(RspPutGift origin) {
      retcode = origin.retcode;

      retmsg = new byte[origin.retmsg.length];
      System.arraycopy(origin.retmsg, 0, retmsg, 0,
            origin.retmsg.length);

   }
   
      
   public void encode (AsnEncoder a_encoder) throws AsnCodecException {
      // Whatever beginSequence returns has to reach the matching endSequence call unchanged.
      int theLength = a_encoder.beginSequence();
      
      a_encoder.encodeInteger(retcode);
      a_encoder.encodeOctetString(retmsg);
      a_encoder.endSequence(theLength);
   }
   
   
   
   public void decode (AsnDecoder a_decoder) throws AsnCodecException {
      int theLength = a_decoder.beginSequence();
      
      retcode = a_decoder.decodeInteger();
      retmsg = a_decoder.decodeOctetString();
      a_decoder.endSequence(theLength);
   }

   
   /**
    * With indent 0 and retcode 7, the output is "{ -- SEQUENCE --", then "  retcode = 7,", then "
    * retmsg = " followed by the formatter's text, then "}". No newline follows the closing brace,
    * so a caller can append after it.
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
      a_out.println();
      for (i = 0; i < indent; i++) a_out.print(' ');
      a_out.print('}');
   }
   
   
   public void print (PrintStream a_out) {
      print(a_out, 0);
   }
   
   /**
    * Prints into an in-memory buffer, closes the stream so everything is flushed, then converts
    * the bytes with the platform default charset.
    */
   public String toString () {
      ByteArrayOutputStream theBuffer = new ByteArrayOutputStream();
      PrintStream theStream = new PrintStream(theBuffer);
      print(theStream);
      theStream.close();
      return theBuffer.toString();   
   }
   
}
