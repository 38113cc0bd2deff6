/*
 * Carries a chat message in a room. It holds four integers (selfUid, roomId, from and to) and a
 * byte array, chatmsg, sent as an OCTET STRING. encode and decode share one order, with the array
 * last. print shows the bytes through ByteArrayFormatter.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/** 房间互动聊天消息请求 */
public class ReqIlvbShowInteractChat
{
  public BigInteger selfUid;
  public BigInteger roomId;
  public BigInteger from;
  public BigInteger to;
  public byte[] chatmsg;

  public ReqIlvbShowInteractChat()
  {
  }

  /**
   * The integers are shared, since they are immutable. chatmsg is copied into a new array so that
   * changes to one object's bytes do not reach the other. A null chatmsg in the source throws
   * NullPointerException.
   */
  public ReqIlvbShowInteractChat(ReqIlvbShowInteractChat that)
  {
    this.selfUid = that.selfUid;
    this.roomId = that.roomId;
    this.from = that.from;
    this.to = that.to;
    this.chatmsg = new byte[that.chatmsg.length];
    System.arraycopy(that.chatmsg, 0, this.chatmsg, 0, that.chatmsg.length);
  }

  public void encode(AsnEncoder _enc_) throws AsnCodecException
  {
    int _seq_ = _enc_.beginSequence();
    _enc_.encodeInteger(this.selfUid);
    _enc_.encodeInteger(this.roomId);
    _enc_.encodeInteger(this.from);
    _enc_.encodeInteger(this.to);
    // chatmsg goes out as raw bytes. No charset is applied here, so turning text into these bytes
    // is left to the caller.
    _enc_.encodeOctetString(this.chatmsg);
    _enc_.endSequence(_seq_);
  }

  public void decode(AsnDecoder _dec_) throws AsnCodecException
  {
    int _seq_ = _dec_.beginSequence();
    this.selfUid = _dec_.decodeInteger();
    this.roomId = _dec_.decodeInteger();
    this.from = _dec_.decodeInteger();
    this.to = _dec_.decodeInteger();
    // The decoded array replaces chatmsg outright, and its length is whatever the OCTET STRING
    // carried.
    this.chatmsg = _dec_.decodeOctetString();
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
    _out_.print("roomId = ");
    _out_.print(this.roomId.toString());
    _out_.println(',');
    for (int i = 0; i < _indent_ + 2; i++) { _out_.print(' '); }
    _out_.print("from = ");
    _out_.print(this.from.toString());
    _out_.println(',');
    for (int i = 0; i < _indent_ + 2; i++) { _out_.print(' '); }
    _out_.print("to = ");
    _out_.print(this.to.toString());
    _out_.println(',');
    for (int i = 0; i < _indent_ + 2; i++) { _out_.print(' '); }
    _out_.print("chatmsg = ");
    // The bytes are formatted instead of being decoded as text, so print makes no assumption about
    // their encoding.
    _out_.print(ByteArrayFormatter.format(this.chatmsg));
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
    // The dump is built in memory and converted with the platform default charset.
    ByteArrayOutputStream _bout_ = new ByteArrayOutputStream();
    java.io.PrintStream _ps_ = new java.io.PrintStream(_bout_);
    print(_ps_);
    _ps_.close();
    return _bout_.toString();
  }

}
