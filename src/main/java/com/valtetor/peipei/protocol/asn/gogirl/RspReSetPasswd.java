/*
 * Models a reply with a return code and a byte message, encoded as an ASN sequence. encode and
 * decode each open a sequence, handle retcode and then retmsg, and close it with the length token
 * from the opening call. print produces an indented, human-readable form, which toString collects
 * into a String through an in-memory stream.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspReSetPasswd {
   public BigInteger retcode;
   public byte[] retmsg;
   
   public RspReSetPasswd() {
   }
   
   
   
   /**
    * The byte message is duplicated with System.arraycopy so the copy does not alias the source
    * array. The origin must have a non-null retmsg, or reading its length throws
    * NullPointerException.
    */
   public RspReSetPasswd(RspReSetPasswd origin) {
      retcode = origin.retcode;

      retmsg = new byte[origin.retmsg.length];
      System.arraycopy(origin.retmsg, 0, retmsg, 0,
            origin.retmsg.length);

   }
   
      
   public void encode (AsnEncoder a_encoder) throws AsnCodecException {
      int theLength = a_encoder.beginSequence();
      
      a_encoder.encodeInteger(retcode);
      a_encoder.encodeOctetString(retmsg);
      a_encoder.endSequence(theLength);
   }
   
   
   
   /**
    * Fields are overwritten with freshly decoded values in the order encode writes them. Any
    * earlier contents of retcode and retmsg are replaced.
    */
   public void decode (AsnDecoder a_decoder) throws AsnCodecException {
      int theLength = a_decoder.beginSequence();
      
      retcode = a_decoder.decodeInteger();
      retmsg = a_decoder.decodeOctetString();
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
      a_out.println();
      for (i = 0; i < indent; i++) a_out.print(' ');
      // The closing brace is placed at the caller's indent without a newline, which lets an
      // enclosing print continue on the same line.
      a_out.print('}');
   }
   
   
   public void print (PrintStream a_out) {
      print(a_out, 0);
   }
   
   /**
    * Closing the PrintStream before reading the buffer ensures all printed text has reached it.
    */
   public String toString () {
      ByteArrayOutputStream theBuffer = new ByteArrayOutputStream();
      PrintStream theStream = new PrintStream(theBuffer);
      print(theStream);
      theStream.close();
      return theBuffer.toString();   
   }
   
}
