/*
 * Carries awardid, fromuid, touid and a nested GoGirlChatData as one request, encoded as a
 * sequence whose fourth element is written by chatdata's own encode. decode reads the three
 * integers and then has chatdata decode itself from the same decoder, and print likewise hands the
 * nested value its own indent.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqRewardChat {
	
    public ReqRewardChat() {
    }
    
    public ReqRewardChat (ReqRewardChat that) {
	
	this.awardid = that.awardid;
	this.fromuid = that.fromuid;
	this.touid = that.touid;
	// The nested value is rebuilt through GoGirlChatData's copy constructor instead of being
	// shared by reference.
	this.chatdata = new GoGirlChatData(that.chatdata);
    }
	

    public BigInteger awardid;
    public BigInteger fromuid;
    public BigInteger touid;
    /**
     * Created up front because decode calls chatdata.decode on the existing object instead of
     * assigning a new one; if chatdata is null, decode throws.
     */
    public GoGirlChatData chatdata = new GoGirlChatData();

    public void encode(AsnEncoder enc) throws AsnCodecException {
	int bb = enc.beginSequence();
	enc.encodeInteger(awardid);
	enc.encodeInteger(fromuid);
	enc.encodeInteger(touid);
	chatdata.encode(enc);
	enc.endSequence(bb);
    }

    public void decode(AsnDecoder dec) throws AsnCodecException {
	int be = dec.beginSequence();
	awardid = dec.decodeInteger();
	fromuid = dec.decodeInteger();
	touid = dec.decodeInteger();
	chatdata.decode(dec);
	dec.endSequence(be);
    }

    public void print(PrintStream ps, int indent) {
	ps.println("{ -- SEQUENCE --");
	for(int i=0;i<indent+2;++i) ps.print(' ');
	ps.print("awardid = "); ps.print(awardid.toString()); ps.println(',');
	for(int i=0;i<indent+2;++i) ps.print(' ');
	ps.print("fromuid = "); ps.print(fromuid.toString()); ps.println(',');
	for(int i=0;i<indent+2;++i) ps.print(' ');
	ps.print("touid = "); ps.print(touid.toString()); ps.println(',');
	for(int i=0;i<indent+2;++i) ps.print(' ');
	ps.print("chatdata = ");chatdata.print(ps,indent+2);
	ps.println();
	for(int i=0;i<indent;++i) ps.print(' ');
	ps.print('}');
    }

    public void print(PrintStream ps) { print(ps, 0); }

    @Override
    public String toString()
    {
	ByteArrayOutputStream baos = new ByteArrayOutputStream();
	PrintStream ps = new PrintStream(baos);
	print(ps);
	ps.close();
	return baos.toString();
    }

}
