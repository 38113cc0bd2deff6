/*
 * Holds one player's album record, made of a user id, a current album id, an AlbumInfoList and
 * four extra fields, and converts it to and from an ASN sequence and indented text. encode and
 * decode handle the same seven items in the same order, with the album list third, so any
 * reordering must be made in both. print nests the album list two spaces deeper, and toString
 * captures print at level zero.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

/**
 * 玩家相册信息
 */
public class GoGirlUserAlbum{

		/**
		 * albumlist is set by its field initializer, which runs for this constructor and for the
		 * copy constructor. The other fields start null.
		 */
		public GoGirlUserAlbum(){
			
		}
		
		public java.math.BigInteger  uid ; //用户ID
	    public java.math.BigInteger  curid ; //当前相册ID
	    public AlbumInfoList  albumlist = new AlbumInfoList(); //相册信息
	    public java.math.BigInteger  revint0;
	    public java.math.BigInteger  revint1;
	    public byte[] revstr0;
	    public byte[] revstr1;
		
	    /**
	     * The album list is rebuilt through AlbumInfoList's copy constructor. The BigIntegers are
	     * immutable and shared, while the byte arrays are copied and must be non-null in the
	     * source.
	     */
	    public GoGirlUserAlbum(GoGirlUserAlbum  that){
			this.uid = that.uid;
	        this.curid = that.curid;
	        this.albumlist = new AlbumInfoList(that.albumlist);
	        this.revint0 = that.revint0;
	        this.revint1 = that.revint1;
	        this.revstr0 = new byte[that.revstr0.length];
	        System.arraycopy(that.revstr0, 0, this.revstr0, 0, that.revstr0.length);
	        this.revstr1 = new byte[that.revstr1.length];
	        System.arraycopy(that.revstr1, 0, this.revstr1, 0, that.revstr1.length);
	    }
	    
	    public void encode(AsnEncoder  enc) throws AsnCodecException{
	    	// The mark from beginSequence is given back to endSequence after the seventh item,
	    	// closing this record around the nested album list.
	    	int mark = enc.beginSequence();
	        enc.encodeInteger(uid);
	        enc.encodeInteger(curid);
	        
	        // The album list is written between curid and revint0, so it is the third item on the
	        // wire. decode reads it at the same point.
	        albumlist.encode(enc);
	        
	        enc.encodeInteger(revint0);
	        enc.encodeInteger(revint1);
	        enc.encodeOctetString(revstr0);
	        enc.encodeOctetString(revstr1);
	        enc.endSequence(mark);
	    }
	    public void decode(AsnDecoder  dec) throws AsnCodecException{
	        int end = dec.beginSequence();
	        uid = dec.decodeInteger();
	        curid=dec.decodeInteger();
	        
	        // Decodes into the list this object already holds rather than into a new one.
	        albumlist.decode(dec);
	        
	        revint0 = dec.decodeInteger();
	        revint1 = dec.decodeInteger();
	        revstr0 = dec.decodeOctetString();
	        revstr1 = dec.decodeOctetString();
	        dec.endSequence(end);
	    }
	    
	    /**
	     * uid, curid, revint0 and revint1 must be non-null, since each is printed via toString. At
	     * level 0 fields are indented two spaces, and the album list is printed at level plus two
	     * and followed by a comma line.
	     */
	    public void print(java.io.PrintStream ps, int  level){

	        // begin sequence
	        int i;
	        ps.println("{ -- SEQUENCE --");
	        for (i = 0; i < level + 2; i++) {
	            ps.print(' ');
	        }
	        ps.print("uid = ");
	        ps.print(uid.toString());
	        ps.println(',');
	        for (i = 0; i < level + 2; i++) {
	            ps.print(' ');
	        }
	        ps.print("curid = ");
	        ps.print(curid.toString());
	        ps.println(',');
	        
	        for (i = 0; i < level + 2; i++) {
	            ps.print(' ');
	        }
	        ps.print("albumlist = ");
	        albumlist.print(ps, level + 2);
	        ps.println(',');
	        
	        for (i = 0; i < level + 2; i++) {
	            ps.print(' ');
	        }
	        ps.print("revint0 = ");
	        ps.print(revint0.toString());
	        ps.println(',');
	        for (i = 0; i < level + 2; i++) {
	            ps.print(' ');
	        }
	        ps.print("revint1 = ");
	        ps.print(revint1.toString());
	        ps.println(',');
	        for (i = 0; i < level + 2; i++) {
	            ps.print(' ');
	        }
	        ps.print("revstr0 = ");
	        ps.print(ByteArrayFormatter.format(revstr0));
	        ps.println(',');
	        for (i = 0; i < level + 2; i++) {
	            ps.print(' ');
	        }
	        ps.print("revstr1 = ");
	        ps.print(ByteArrayFormatter.format(revstr1));
	        ps.println();
	        // end sequence
	        for (i = 0; i < level; i++) {
	            ps.print(' ');
	        }
	        ps.print('}');
	    }
	    
	    public void print(java.io.PrintStream ps) {
	        print(ps, 0);
	    }

	    @Override
	    public String toString() {
	        // Closing the PrintStream flushes it before the buffer is read, and the bytes are
	        // turned into a String with the platform default charset.
	        java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
	        java.io.PrintStream ps = new java.io.PrintStream(bos);
	        print(ps);
	        ps.close();
	        return  bos.toString();
    }
}
