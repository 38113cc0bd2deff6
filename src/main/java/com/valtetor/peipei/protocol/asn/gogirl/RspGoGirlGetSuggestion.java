/*
 * Holds a suggestion response and converts it to and from ASN encoding. encode writes retcode,
 * retmsg and total, then has suggestionlist encode itself, all within one sequence. decode reads
 * the items back in the same order into the existing list object. print nests the list's own
 * output one level deeper, and toString returns the whole dump as text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * 回应建议
 *  
 */
public class RspGoGirlGetSuggestion {
	public BigInteger	retcode; 
	public byte[]	retmsg; 
	public BigInteger	total;
	/**
	 * Created eagerly so that decode can fill the list in place rather than needing a list
	 * assigned first.
	 */
	public SuggestionInfoList	suggestionlist = new SuggestionInfoList();

	public RspGoGirlGetSuggestion(){}
	
	public RspGoGirlGetSuggestion(RspGoGirlGetSuggestion val){
		retcode = val.retcode;
		retmsg = new byte[val.retmsg.length];
		System.arraycopy(val.retmsg, 0, retmsg, 0, val.retmsg.length);
		// total is copied as its own value. Nothing in this class derives it from suggestionlist.
		total = val.total;
		suggestionlist = new SuggestionInfoList(val.suggestionlist);
	}
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int start = encoder.beginSequence();
		encoder.encodeInteger(retcode);
		encoder.encodeOctetString(retmsg);
		encoder.encodeInteger(total);
		// The list is written into the same sequence right after total, so decode must call
		// suggestionlist.decode at the matching point.
		suggestionlist.encode(encoder);
		encoder.endSequence(start);
	}
	
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int start = decoder.beginSequence();
		retcode = decoder.decodeInteger();
		retmsg = decoder.decodeOctetString();
		total = decoder.decodeInteger();
		suggestionlist.decode(decoder);
		decoder.endSequence(start);
	}
	
	public void print(PrintStream out,int indent){
		out.println("{ -- SEQUENCE --");
		for (int _i = 0; _i < indent+2; _i++)
             out.print(' ');
		out.print("retcode = ");
		out.print(retcode.toString());
		out.println(',');
		for (int _i = 0; _i < indent+2; _i++)
             out.print(' ');
		out.print("retmsg = ");
		out.print(ByteArrayFormatter.format(retmsg));
		out.println(',');
		for (int _i = 0; _i < indent+2; _i++)
             out.print(' ');
		out.print("total = ");
		out.print(total.toString());
		out.println(',');
		for (int _i = 0; _i < indent+2; _i++)
             out.print(' ');
		out.print("suggestionlist = ");
		// The list is handed indent+2 so that its output nests one level inside this block.
		suggestionlist.print(out,indent+2);
		out.println();
		for (int _i = 0; _i < indent; _i++)
             out.print(' ');
		out.print("}");
	}
	
	public void print(PrintStream out){
		print(out,0);
	}
	
	@Override
	public String toString(){
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
};
