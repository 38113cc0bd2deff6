/*
 * Carries two octet strings and maps them to and from one ASN.1 SEQUENCE, with an indented text
 * form from print that toString captures. decode must read phoneno then msgcode, the order in
 * which encode writes them, because the sequence holds the values by position and not by name.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqReSetPhoneAccountPasswd {
		
		public ReqReSetPhoneAccountPasswd(){
			
		}
		
		/**
		 * Each array is copied into a fresh one, so the copy shares no bytes with origin; both
		 * arrays of origin must be non-null, or this throws NullPointerException.
		 */
		public ReqReSetPhoneAccountPasswd(ReqReSetPhoneAccountPasswd origin) {
	        this.phoneno = new byte[origin.phoneno.length];
	        System.arraycopy(origin.phoneno, 0, this.phoneno, 0, origin.phoneno.length);
	        this.msgcode = new byte[origin.msgcode.length];
	        System.arraycopy(origin.msgcode, 0, this.msgcode, 0, origin.msgcode.length);
		}
		
		public byte[] phoneno;
		public byte[] msgcode; 
		public void encode(AsnEncoder asnencoder) throws AsnCodecException
		{
			int i = asnencoder.beginSequence();
			asnencoder.encodeOctetString(phoneno);
			asnencoder.encodeOctetString(msgcode);
			asnencoder.endSequence(i);
		}

		public void decode(AsnDecoder asndecoder) throws AsnCodecException
		{
			int k = asndecoder.beginSequence();
			this.phoneno = asndecoder.decodeOctetString();
			this.msgcode = asndecoder.decodeOctetString();
			asndecoder.endSequence(k);
		}

		/**
		 * With i = 0 the fields start at column 2 and the closing brace at column 0; a comma ends
		 * every field line except the last one.
		 */
		public void print(PrintStream printstream, int i)
		{
			printstream.println("{ -- SEQUENCE --");
			for (int k = 0; k < i + 2; k++)
			{
				printstream.print(' ');
			}
			printstream.print("phoneno = ");
			printstream.print(ByteArrayFormatter.format(phoneno));
			printstream.println(',');
			for (int k = 0; k < i + 2; k++)
			{
				printstream.print(' ');
			}
			printstream.print("msgcode = ");
			printstream.print(ByteArrayFormatter.format(msgcode));
			printstream.println();
			for (int l = 0; l < i; l++)
			{
				printstream.print(' ');
			}
			printstream.print('}');
		}

		public void print(PrintStream printstream)
		{
			print(printstream, 0);
		}

		@Override
		public String toString()
		{
			// The PrintStream is closed before the buffer is read, so any pending output is
			// flushed; the bytes become text in the platform default charset.
			ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
			PrintStream printstream = new PrintStream(bytearrayoutputstream);
			print(printstream);
			printstream.close();
			return bytearrayoutputstream.toString();
		}
	}
