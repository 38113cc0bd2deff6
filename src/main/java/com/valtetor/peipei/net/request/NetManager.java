/*
 * sendRequest hands each request to a pool thread. That thread either opens a socket of its own
 * (sendOnce) or registers the request and writes to the shared long socket (sendOnLongConnection).
 * One daemon reader thread per long socket routes the incoming frames. The singleton's lock guards
 * the settings, the long socket and its stream, the waiting map and the persistent request, while
 * frame writes lock the stream instead. Handlers are always called with neither lock held.
 */
package com.valtetor.peipei.net.request;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends the requests to the app server over TCP. Each encoded YdmxMsg goes as one frame: its
 * length (4 bytes, big-endian), then the message. A one-shot request opens a connection of its
 * own and gets the reply that carries its seq. Requests for the long connection share one socket:
 * replies go back by seq, and the packets the server pushes go to the persistent request's
 * handler. Requests to port 80 are HTTP: written as they are, the reply read to its end.
 * Host and ports (port, and http_port for the port-80 requests) come from assets/server.properties; the
 * system properties peipei.server.host, peipei.server.port and peipei.server.http_port take their place
 * when set (the tests point the app at a stand-in so).
 * Callbacks run on the network threads; callers post to their own handlers.
 */
public class NetManager {

	private static final String TAG = "NetManager";
	private static final String SETTINGS = "server.properties";

	/** The connection could not be opened. */
	public static final int ERROR_CONNECT = -30;
	/** The connection was lost (or no reply came in time). */
	public static final int ERROR_LOST = -40;

	private static final int HTTP_PORT = 80;
	/**
	 * In milliseconds, for connecting and for each read. A one-shot reply slower than this ends as
	 * ERROR_LOST.
	 */
	private static final int TIMEOUT = 30000;

	private static NetManager instance;

	/**
	 * A cached pool starts a new thread when all are busy, so a blocking one-shot request does not
	 * hold up the others.
	 */
	private final ExecutorService executor = Executors.newCachedThreadPool();
	/**
	 * Null until the first lookup, then loaded once.
	 */
	private Properties settings;

	// 长连接
	private Socket longSocket;
	/**
	 * Non-null only while longSocket is open and its reader thread runs.
	 */
	private DataOutputStream longOut;
	/**
	 * Receives every frame on the long socket whose seq matches no waiting request. A newer
	 * persistent request replaces the older one.
	 */
	private NetRequest persistentRequest;
	/**
	 * Keyed by seq. An entry leaves when its reply arrives or the connection is lost.
	 */
	private final Map<Integer, NetRequest> waiting = new HashMap<Integer, NetRequest>();

	public static synchronized NetManager getInstance() {
		if (instance == null) {
			instance = new NetManager();
		}
		return instance;
	}

	public static String getServerHost() {
		return getInstance().setting("host");
	}

	public static int getServerPort() {
		// Integer.parseInt throws NumberFormatException when the key is found nowhere. Example:
		// the system property peipei.server.port=9000 gives 9000, whatever the file says.
		return Integer.parseInt(getInstance().setting("port"));
	}

	/** The port of the server's web (port-80) requests. */
	public static int getServerHttpPort() {
		return Integer.parseInt(getInstance().setting("http_port"));
	}

	/**
	 * Returns at once; all socket work happens on the pool thread.
	 */
	public void sendRequest(final NetRequest request) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				if (request.longConnection) {
					sendOnLongConnection(request);
				} else {
					sendOnce(request);
				}
			}
		});
	}

	/**
	 * The system property is checked on every call, so setting it later takes effect on the next
	 * lookup.
	 */
	private synchronized String setting(String key) {
		String value = System.getProperty("peipei.server." + key);
		if (value != null) {
			return value;
		}
		if (settings == null) {
			settings = new Properties();
			try {
				InputStream in = BAApplication.getInstance().getAssets().open(SETTINGS);
				try {
					settings.load(in);
				} finally {
					in.close();
				}
			} catch (IOException e) {
				Logger.debug(TAG, "cannot read " + SETTINGS + ": " + e);
			}
		}
		return settings.getProperty(key);
	}

	private void sendOnce(NetRequest request) {
		// request.host overrides host and port together; request.port is not used when host is
		// null.
		String host = request.host != null ? request.host : setting("host");
		int port = request.host != null ? request.port : getServerPort();
		// Example: a request for port 80 with http_port=8080 connects to 8080 and speaks raw HTTP
		// there.
		boolean http = port == HTTP_PORT;
		if (http) {
			// the server's web port, as the settings give it
			port = getServerHttpPort();
		}
		Socket socket = new Socket();
		try {
			socket.connect(new InetSocketAddress(host, port), TIMEOUT);
		} catch (IOException e) {
			close(socket);
			deliverError(request, ERROR_CONNECT);
			return;
		}
		try {
			socket.setSoTimeout(TIMEOUT);
			byte[] reply;
			if (http) {
				// request.data must be the whole HTTP request. The reply is the raw bytes, status
				// line and headers included, read until the server closes.
				socket.getOutputStream().write(request.data);
				reply = readAll(socket.getInputStream());
			} else {
				int seq = seqOf(request.data);
				writeFrame(new DataOutputStream(socket.getOutputStream()), request.data);
				DataInputStream in = new DataInputStream(socket.getInputStream());
				// Frames carrying another seq are dropped. The loop ends only on a matching seq or
				// an IOException, which includes the read timeout.
				do {
					reply = readFrame(in);
				} while (seqOf(reply) != seq);
			}
			deliver(request, reply);
		} catch (IOException e) {
			deliverError(request, ERROR_LOST);
		} finally {
			close(socket);
		}
	}

	private void sendOnLongConnection(NetRequest request) {
		// The request is registered before it is written, so a reply that arrives before the write
		// returns still finds its request.
		synchronized (this) {
			if (request.isPersistent()) {
				persistentRequest = request;
			} else {
				// A second request with the same seq replaces the first in waiting.
				waiting.put(seqOf(request.data), request);
			}
		}
		DataOutputStream out = openLongConnection();
		if (out == null) {
			synchronized (this) {
				// Undoes the registration so the reader never delivers to a request that has
				// already failed.
				waiting.remove(seqOf(request.data));
			}
			deliverError(request, ERROR_CONNECT);
			return;
		}
		try {
			// Locking the stream keeps the length and body of two frames from different pool
			// threads from interleaving.
			synchronized (out) {
				writeFrame(out, request.data);
			}
		} catch (IOException e) {
			// The reader of that socket reports the loss to the waiting requests.
			Logger.debug(TAG, "long connection write failed: " + e);
		}
	}

	private synchronized DataOutputStream openLongConnection() {
		// InetSocketAddress resolves the host here, and equals compares the resolved address and
		// the port.
		InetSocketAddress server = new InetSocketAddress(setting("host"), getServerPort());
		if (longOut != null && server.equals(longSocket.getRemoteSocketAddress())) {
			return longOut;
		}
		if (longSocket != null) {
			// the settings point at another server now
			close(longSocket);
			longSocket = null;
			longOut = null;
		}
		final Socket socket = new Socket();
		try {
			socket.connect(server, TIMEOUT);
			final DataInputStream in = new DataInputStream(socket.getInputStream());
			// longOut and longSocket are set only after both streams were obtained, so a failure
			// leaves them null.
			longOut = new DataOutputStream(socket.getOutputStream());
			longSocket = socket;
			Thread reader = new Thread(new Runnable() {
				@Override
				public void run() {
					readLongConnection(socket, in);
				}
			}, "long-connection");
			// A daemon thread, so it does not keep the process alive; it ends when its socket
			// fails.
			reader.setDaemon(true);
			reader.start();
			return longOut;
		} catch (IOException e) {
			close(socket);
			return null;
		}
	}

	private void readLongConnection(Socket socket, DataInputStream in) {
		try {
			while (true) {
				byte[] frame = readFrame(in);
				NetRequest request;
				synchronized (this) {
					// Removing the entry delivers each reply once. A frame whose seq cannot be
					// read (-1) goes to the persistent request unless a waiting request is also
					// keyed -1.
					request = waiting.remove(seqOf(frame));
					if (request == null) {
						// 服务器推送
						request = persistentRequest;
					}
				}
				// With no persistent request, a frame nobody waits for is dropped.
				if (request != null) {
					deliver(request, frame);
				}
			}
		} catch (IOException e) {
			List<NetRequest> lost;
			synchronized (this) {
				close(socket);
				if (socket != longSocket) {
					// an earlier connection, already replaced
					return;
				}
				longSocket = null;
				longOut = null;
				// The requests are collected under the lock but failed outside it, so their
				// handlers may send new requests at once.
				lost = new ArrayList<NetRequest>(waiting.values());
				waiting.clear();
				if (persistentRequest != null) {
					// After a loss, no pushes are routed until a new persistent request is sent.
					lost.add(persistentRequest);
					persistentRequest = null;
				}
			}
			for (NetRequest request : lost) {
				deliverError(request, ERROR_LOST);
			}
		}
	}

	private void deliver(NetRequest request, byte[] reply) {
		// Replies to cancelled requests or requests without a handler are dropped silently.
		if (request.handler == null || request.isCancelled()) {
			return;
		}
		try {
			request.handler.onResponse(reply);
		} catch (RuntimeException e) {
			Logger.debug(TAG, "reply handler failed: " + e);
		}
	}

	private void deliverError(NetRequest request, int reason) {
		if (request.handler == null || request.isCancelled()) {
			return;
		}
		try {
			request.handler.onError(reason);
		} catch (RuntimeException e) {
			Logger.debug(TAG, "error handler failed: " + e);
		}
	}

	// The seq of an encoded YdmxMsg, or -1 when it cannot be read.
	private static int seqOf(byte[] message) {
		try {
			YdmxMsg msg = (YdmxMsg) AsnBase.decode(message);
			return msg.seq.intValue();
		} catch (RuntimeException e) {
			Logger.debug(TAG, "unreadable message: " + e);
			return -1;
		}
	}

	private static void writeFrame(DataOutputStream out, byte[] message) throws IOException {
		// writeInt is 4 bytes, big-endian: a 300-byte message is preceded by 00 00 01 2C.
		out.writeInt(message.length);
		out.write(message);
		out.flush();
	}

	private static byte[] readFrame(DataInputStream in) throws IOException {
		int length = in.readInt();
		// A negative length becomes an EOFException, an IOException, so callers treat it as a lost
		// connection. A length of 0 gives an empty message.
		if (length < 0) {
			throw new EOFException("bad frame length " + length);
		}
		byte[] message = new byte[length];
		// readFully blocks until all bytes are in, or throws EOFException if the stream ends
		// first.
		in.readFully(message);
		return message;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	private static void close(Socket socket) {
		try {
			// A failure to close is ignored; the socket is not used again either way.
			socket.close();
		} catch (IOException e) {
			// already closed
		}
	}
}
