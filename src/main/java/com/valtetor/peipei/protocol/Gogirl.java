/*
 * Encodes two request messages and decodes two replies in the protobuf wire format by calling
 * CodedOutputStream and CodedInputStream directly. Each request writes its fields through the
 * shared Writer interface, and toBytes collects that output into a byte array. A request embeds
 * the base message by encoding it first and writing the result as a length-delimited bytes field.
 * The reply parsers loop over tags, keep the fields they know and skip the rest. When the input
 * ends they return whatever they have read.
 */
package com.valtetor.peipei.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The protobuf messages of the broadcast requests (written by hand on the protobuf 2.5 runtime,
 * with only the messages and members that BroadcastEffectRequest and EnterBroadcastModel use).
 * Field numbers: GoGirlBaseMsg sn 1, seq 2, packetid 3; the requests basemsg 1, uid 2; the
 * replies retcode 1, retmsg 2, effectids 3.
 */
public final class Gogirl {

	private Gogirl() {
	}

	/**
	 * The flush is needed because CodedOutputStream buffers its output, and without it the array
	 * could miss its tail. A ByteArrayOutputStream does not fail on write, so the checked
	 * exception is rethrown unchecked.
	 */
	private static byte[] toBytes(Writer writer) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			CodedOutputStream out = CodedOutputStream.newInstance(bytes);
			writer.writeTo(out);
			out.flush();
			return bytes.toByteArray();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private interface Writer {
		void writeTo(CodedOutputStream out) throws IOException;
	}

	public static final class GoGirlBaseMsg implements Writer {

		public enum PacketId {
			APPBIZ(17);

			private final int value;

			PacketId(int value) {
				this.value = value;
			}

			public int getNumber() {
				return value;
			}

			/** The packet id with that number, or null. */
			public static PacketId valueOf(int value) {
				for (PacketId id : values()) {
					if (id.value == value) {
						return id;
					}
				}
				return null;
			}
		}

		/**
		 * Defaults are empty bytes, seq 0 and APPBIZ, so a base message built with no setters
		 * still encodes all three fields.
		 */
		private ByteString sn = ByteString.EMPTY;
		private int seq;
		private PacketId packetid = PacketId.APPBIZ;

		public static Builder newBuilder() {
			return new Builder();
		}

		@Override
		public void writeTo(CodedOutputStream out) throws IOException {
			// All three fields are written even at their defaults, so an empty sn still costs a
			// tag and a zero length byte.
			out.writeBytes(1, sn);
			out.writeInt32(2, seq);
			out.writeEnum(3, packetid.getNumber());
		}

		public byte[] toByteArray() {
			return toBytes(this);
		}

		public static final class Builder {
			/**
			 * The builder fills one message in place and build returns that same object, so a
			 * setter called after build still changes the built message.
			 */
			private final GoGirlBaseMsg msg = new GoGirlBaseMsg();

			public Builder setSn(byte[] sn) {
				// copyFrom copies the array, so later changes to the caller's bytes do not reach
				// the message.
				msg.sn = ByteString.copyFrom(sn != null ? sn : new byte[0]);
				return this;
			}

			public Builder setSeq(int seq) {
				msg.seq = seq;
				return this;
			}

			public Builder setPacketid(PacketId packetid) {
				msg.packetid = packetid;
				return this;
			}

			public GoGirlBaseMsg build() {
				return msg;
			}
		}
	}

	/** 进入广播 */
	public static final class ReqEnterBroadcast implements Writer {
		private GoGirlBaseMsg basemsg;
		private int uid;

		public static Builder newBuilder() {
			return new Builder();
		}

		@Override
		public void writeTo(CodedOutputStream out) throws IOException {
			if (basemsg != null) {
				// The base message is encoded to bytes and written as field 1 with wire type 2,
				// which is how protobuf carries an embedded message. With no basemsg, field 1 is
				// left out entirely.
				out.writeBytes(1, ByteString.copyFrom(basemsg.toByteArray()));
			}
			// uid is always written, even when it is 0.
			out.writeInt32(2, uid);
		}

		public byte[] toByteArray() {
			return toBytes(this);
		}

		public static final class Builder {
			private final ReqEnterBroadcast msg = new ReqEnterBroadcast();

			public Builder setBasemsg(GoGirlBaseMsg basemsg) {
				msg.basemsg = basemsg;
				return this;
			}

			public Builder setUid(int uid) {
				msg.uid = uid;
				return this;
			}

			public ReqEnterBroadcast build() {
				return msg;
			}
		}
	}

	/** 查询广播特效 */
	public static final class ReqInquiryBroadcastEffect implements Writer {
		private GoGirlBaseMsg basemsg;
		private int uid;

		public static Builder newBuilder() {
			return new Builder();
		}

		@Override
		public void writeTo(CodedOutputStream out) throws IOException {
			// Same layout as ReqEnterBroadcast, with the base message as field 1 and uid as field
			// 2, so on the wire the two differ only in which packet receives them.
			if (basemsg != null) {
				out.writeBytes(1, ByteString.copyFrom(basemsg.toByteArray()));
			}
			out.writeInt32(2, uid);
		}

		public byte[] toByteArray() {
			return toBytes(this);
		}

		public static final class Builder {
			private final ReqInquiryBroadcastEffect msg = new ReqInquiryBroadcastEffect();

			public Builder setBasemsg(GoGirlBaseMsg basemsg) {
				msg.basemsg = basemsg;
				return this;
			}

			public Builder setUid(int uid) {
				msg.uid = uid;
				return this;
			}

			public ReqInquiryBroadcastEffect build() {
				return msg;
			}
		}
	}

	public static final class RspEnterBroadcast {
		private int retcode;
		private ByteString retmsg = ByteString.EMPTY;

		public int getRetcode() {
			return retcode;
		}

		public ByteString getRetmsg() {
			return retmsg;
		}

		/**
		 * Tag 8 is field 1 as a varint (1 << 3 | 0), and tag 18 is field 2 as length-delimited
		 * bytes (2 << 3 | 2). If a field repeats, the last value read wins.
		 */
		public static RspEnterBroadcast parseFrom(byte[] data) throws InvalidProtocolBufferException {
			RspEnterBroadcast rsp = new RspEnterBroadcast();
			try {
				CodedInputStream in = CodedInputStream.newInstance(data);
				int tag;
				// readTag returns 0 at the end of the input, so an empty array yields retcode 0
				// and an empty retmsg.
				while ((tag = in.readTag()) != 0) {
					if (tag == 8) {
						rsp.retcode = in.readInt32();
					} else if (tag == 18) {
						rsp.retmsg = in.readBytes();
					} else if (!in.skipField(tag)) {
						break;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e;
			} catch (IOException e) {
				// Other I/O errors from the stream are turned into the declared exception, keeping
				// only their message.
				throw new InvalidProtocolBufferException(e.getMessage());
			}
			return rsp;
		}
	}

	public static final class RspInquiryBroadcastEffect {
		private int retcode;
		private List<Integer> effectids = new ArrayList<Integer>();

		public int getRetcode() {
			return retcode;
		}

		/**
		 * Callers get a read-only view, while the parsed list itself stays private to the reply.
		 */
		public List<Integer> getEffectidsList() {
			return Collections.unmodifiableList(effectids);
		}

		public static RspInquiryBroadcastEffect parseFrom(byte[] data) throws InvalidProtocolBufferException {
			RspInquiryBroadcastEffect rsp = new RspInquiryBroadcastEffect();
			try {
				CodedInputStream in = CodedInputStream.newInstance(data);
				int tag;
				while ((tag = in.readTag()) != 0) {
					// Field 3 may arrive as single varints (tag 24, 3 << 3 | 0) or packed into one
					// length-delimited run (tag 26, 3 << 3 | 2). Both forms append to the same
					// list in arrival order.
					if (tag == 8) {
						rsp.retcode = in.readInt32();
					} else if (tag == 24) {
						rsp.effectids.add(in.readInt32());
					} else if (tag == 26) {
						// packed
						int limit = in.pushLimit(in.readRawVarint32());
						while (in.getBytesUntilLimit() > 0) {
							rsp.effectids.add(in.readInt32());
						}
						in.popLimit(limit);
					} else if (!in.skipField(tag)) {
						break;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e;
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage());
			}
			return rsp;
		}
	}
}
