/*
 * Carries a platform settings request made of two integers, selfUid and sigType, followed by a
 * byte array. The request is written as one ASN.1 SEQUENCE with the array as an OCTET STRING.
 * encode and decode share this order, and print renders the array through ByteArrayFormatter.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/** 设置平台信息请求 */
public class ReqIlvbSetPlatformInfo
{
  public BigInteger selfUid;
  public BigInteger sigType;
  public byte[] prikey;

  public ReqIlvbSetPlatformInfo()
  {
  }

  /**
   * The array is copied into a fresh one, so later edits to either object's array leave the other
   * unchanged. A null prikey in the source throws NullPointerException here.
   */
  public ReqIlvbSetPlatformInfo(ReqIlvbSetPlatformInfo that)
  {
    this.selfUid = that.selfUid;
    this.sigType = that.sigType;
    this.prikey = new byte[that.prikey.length];
    System.arraycopy(that.prikey, 0, this.prikey, 0, that.prikey.length);
  }

  public void encode(AsnEncoder _enc_) throws AsnCodecException
  {
    int _seq_ = _enc_.beginSequence();
    _enc_.encodeInteger(this.selfUid);
    _enc_.encodeInteger(this.sigType);
    // The OCTET STRING comes last, after both integers, and decode reads it back in that same
    // position.
    _enc_.encodeOctetString(this.prikey);
    _enc_.endSequence(_seq_);
  }

  public void decode(AsnDecoder _dec_) throws AsnCodecException
  {
    int _seq_ = _dec_.beginSequence();
    this.selfUid = _dec_.decodeInteger();
    this.sigType = _dec_.decodeInteger();
    this.prikey = _dec_.decodeOctetString();
    _dec_.endSequence(_seq_);
  }

  public void print(java.io.PrintStream _out_, int _indent_)
  {
    _out_.println("{ -- SEQUENCE --");
    for (int i = 0; i < _indent_ + 2; i++) { _out_.print(' '); }
    _out_.print("selfUid = ");
    _out_.print(this.selfUid.toString());
    _out_.println(',');
    for (int i = 0; i < _indent_ + 2; i++) { _out_.print(' '); }
    _out_.print("sigType = ");
    _out_.print(this.sigType.toString());
    _out_.println(',');
    for (int i = 0; i < _indent_ + 2; i++) { _out_.print(' '); }
    _out_.print("prikey = ");
    // The array goes through the formatter because printing it directly would show only its type
    // and identity hash, not its bytes.
    _out_.print(ByteArrayFormatter.format(this.prikey));
    _out_.println();
    for (int i = 0; i < _indent_; i++) { _out_.print(' '); }
    _out_.print('}');
  }

  public void print(java.io.PrintStream _out_)
  {
    print(_out_, 0);
  }

  @Override
  public String toString()
  {
    ByteArrayOutputStream _bout_ = new ByteArrayOutputStream();
    java.io.PrintStream _ps_ = new java.io.PrintStream(_bout_);
    print(_ps_);
    _ps_.close();
    return _bout_.toString();
  }

}
