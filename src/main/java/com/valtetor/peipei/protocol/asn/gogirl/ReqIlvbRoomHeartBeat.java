/*
 * Carries a room heartbeat made of a user id and a room id. It encodes and decodes them as a
 * two-integer ASN.1 SEQUENCE in that order, and prints them as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/** 房间心跳包 */
public class ReqIlvbRoomHeartBeat
{
  public BigInteger uid;
  public BigInteger roomId;

  public ReqIlvbRoomHeartBeat()
  {
  }

  public ReqIlvbRoomHeartBeat(ReqIlvbRoomHeartBeat that)
  {
    this.uid = that.uid;
    this.roomId = that.roomId;
  }

  public void encode(AsnEncoder _enc_) throws AsnCodecException
  {
    int _seq_ = _enc_.beginSequence();
    _enc_.encodeInteger(this.uid);
    _enc_.encodeInteger(this.roomId);
    _enc_.endSequence(_seq_);
  }

  public void decode(AsnDecoder _dec_) throws AsnCodecException
  {
    int _seq_ = _dec_.beginSequence();
    this.uid = _dec_.decodeInteger();
    this.roomId = _dec_.decodeInteger();
    _dec_.endSequence(_seq_);
  }

  /**
   * For uid 7, roomId 42 and indent 0, this prints "{ -- SEQUENCE --", "  uid = 7,", "  roomId =
   * 42" and "}" on four lines. Only the last field lacks the trailing comma.
   */
  public void print(java.io.PrintStream _out_, int _indent_)
  {
    _out_.println("{ -- SEQUENCE --");
    for (int i = 0; i < _indent_ + 2; i++) { _out_.print(' '); }
    _out_.print("uid = ");
    _out_.print(this.uid.toString());
    _out_.println(',');
    for (int i = 0; i < _indent_ + 2; i++) { _out_.print(' '); }
    _out_.print("roomId = ");
    _out_.print(this.roomId.toString());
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
    // The stream is closed before the buffer is read so that everything print wrote has been
    // flushed into it.
    ByteArrayOutputStream _bout_ = new ByteArrayOutputStream();
    java.io.PrintStream _ps_ = new java.io.PrintStream(_bout_);
    print(_ps_);
    _ps_.close();
    return _bout_.toString();
  }

}
