/*
 * Public-field mirror of an album's protocol fields: numbers stay BigInteger and texts stay raw
 * byte arrays, so readers convert them themselves.
 */
package com.valtetor.peipei.model.entity;

import java.math.BigInteger;

/**
 * An album of the server's album list sent as a chat message: the fields of its AlbumInfo.
 */
public class ChatAlbumEntity {
	public BigInteger id;
	public byte[] albumname;
	public byte[] albumdesc;
	public byte[] coverpic;
	public BigInteger coverpicid;
	public byte[] coverpickey;
	public BigInteger accessloyalty;
	public BigInteger photototal;
	public BigInteger createtime;
	public BigInteger lastupdatetime;
}
