package nz.co.meldavia.android.download;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nz.co.meldavia.android.log.JSAAndroidLogger;
import nz.co.meldavia.android.log.JSALogger;

/**
 * Downloads one URL at a time into a file over HttpURLConnection, with optional resume via a Range
 * request, an optional ".part" file renamed on completion, content-type filtering and progress
 * callbacks. State and the stop flag are per instance, so one instance runs one download at a
 * time.
 */
public class JSAFileDownloader {

	private static final String TAG = "JSAFileDownloader";

	private static final String HTTP_REQUEST_HEADER_RANGE = "Range";
	private static final String HTTP_REQUEST_HEADER_CONNECTION = "Connection";

	private static final String HTTP_RESPONSE_HEADER_CONTENT_RANGE = "Content-Range";
	private static final int HTTP_RESPONSE_CODE_OK = HttpURLConnection.HTTP_OK;
	private static final int HTTP_RESPONSE_CODE_PARTIAL_CONTENT = HttpURLConnection.HTTP_PARTIAL;

	private static final Pattern CONTENT_RANGE_RESPONSE_HEADER_PATTERN = Pattern
			.compile("bytes (\\d+)-(\\d+)/(\\d+)");

	public interface Header {
		public String getName();

		public String getValue();
	}

	public static class BasicHeader implements Header {

		private final String mName;
		private final String mValue;

		public BasicHeader(final String name, final String value) {
			mName = name;
			mValue = value;
		}

		@Override
		public String getName() {
			return mName;
		}

		@Override
		public String getValue() {
			return mValue;
		}

		@Override
		public String toString() {
			return "Header [" + mName + " : " + mValue + "]";
		}

	}

	public enum State {
		NOT_STARTED, STARTED, FINISHED, STOPPED_ON_REQUEST, STOPPED_ON_EXCEPTION
	}

	public static class InvalidClientProtocolException extends Exception {

		private static final long serialVersionUID = 1313139484597342991L;
		private String mMessage;
		private Throwable mThrowable;

		public InvalidClientProtocolException(final String detailMessage) {
			super(detailMessage);
		}

		public InvalidClientProtocolException(final String detailMessage, final Throwable throwable) {
			super(detailMessage, throwable);
		}

		public InvalidClientProtocolException(final Throwable throwable) {
			super(throwable);
		}

		@Override
		public String getMessage() {
			return mMessage;
		}

		public Throwable getThrowable() {
			return mThrowable;
		}

	}

	public static class InvalidResponseCodeException extends Exception {
		private static final long serialVersionUID = -5580179618184161632L;
		private final int mStatusCode;
		private String message;

		public InvalidResponseCodeException(final int statusCode, final String message) {
			super();
			mStatusCode = statusCode;
			this.message = message;
		}

		public int getStatusCode() {
			return mStatusCode;
		}

		@Override
		public String getMessage() {
			return this.message;
		}

	}

	public static final class InvalidContentTypeException extends Exception {

		private static final long serialVersionUID = 696814324888478685L;
		private String mContentType;

		private InvalidContentTypeException(final String contentType, final String detailMessage) {
			super(detailMessage);
			mContentType = contentType;
		}

		private InvalidContentTypeException(final String contentType) {
			super("invalid content type: " + contentType);
			mContentType = contentType;
		}

		public String getContentType() {
			return mContentType;
		}

	}

	public interface Listener {

		/**
		 * notifies the caller that the download has been started and is about to poll for bytes
		 */
		public void onDownloadStart();

		/**
		 * notifies the caller of the download progress
		 * 
		 * @param percent
		 *        the current progress as a decimal number — to get this out of 100 you must multiply by 100
		 */
		public void onDownloadProgress(final float percent);

		/**
		 * notifies the caller of a download stopped event.
		 * 
		 * @param progress
		 *        - the current progress as a decimal number — to get this out of 100 you must multiply by 100
		 */
		public void onDownloadStopped(final float progress);

		/**
		 * notifies the caller of a successful download
		 */
		public void onDownloadComplete();

		/**
		 * notifies the caller of a failed download
		 * 
		 * @param exception
		 *        the error that occurred
		 * @param progress
		 *        - the current progress as a decimal number — to get this out of 100 you must multiply by 100
		 */
		public void onDownloadError(final Exception exception, final float progress);

	}

	public static class ContentRangeResponse {
		public final int mFromBytes;
		public final int mToBytes;
		public final int mLengthBytes;

		public ContentRangeResponse(final int fromBytes, final int toBytes, final int lengthBytes) {
			mFromBytes = fromBytes;
			mToBytes = toBytes;
			mLengthBytes = lengthBytes;
		}

		public static ContentRangeResponse parse(final String contentRangeHeader) {
			final Matcher matcher = CONTENT_RANGE_RESPONSE_HEADER_PATTERN.matcher(contentRangeHeader);
			if (!matcher.matches()) {
				throw new IllegalArgumentException();
			} else {
				final int fromBytes = Integer.parseInt(matcher.group(1));
				final int toBytes = Integer.parseInt(matcher.group(2));
				final int lengthBytes = Integer.parseInt(matcher.group(3));
				return new ContentRangeResponse(fromBytes, toBytes, lengthBytes);
			}
		}

	}

	private JSALogger mLogger = JSAAndroidLogger.instance();
	private long mConnectionTimeout = 30000l;
	private long mReadTimeout = 30000l;
	private State mCurrentState = State.NOT_STARTED;
	private final Set<Listener> mListeners = new HashSet<JSAFileDownloader.Listener>();
	private double mEventProgressGranularity = .05;
	private String[] mPermittedContentTypes;
	private boolean mStop;
	private int mBufferSizeBytes = 1024;
	private boolean mUsePartFile;

	public JSAFileDownloader() {
	}

	/**
	 * Only the read timeout is set here; the connection timeout keeps its 30000 ms default.
	 */
	public JSAFileDownloader(final long timeoutDelay) {
		this.mReadTimeout = timeoutDelay;
	}

	public JSAFileDownloader(final long connectionTimeout, final long readTimeout) {
		this.mConnectionTimeout = connectionTimeout;
		this.mReadTimeout = readTimeout;
	}

	/**
	 * sets the logger that the downloader will log to
	 * 
	 * @param logger
	 *        the logger to set
	 */
	public void setLogger(final JSALogger logger) {
		this.mLogger = logger;
	}

	/**
	 * Use setReadTimeout()
	 * 
	 * @param timeoutDelay
	 */
	@Deprecated
	public void setTimeoutDelay(final long timeoutDelay) {
		this.mReadTimeout = timeoutDelay;
	}

	/**
	 * number of milliseconds to wait for a connection to be established. If this timeout is exceeded a
	 * SocketTimeoutException will be thrown
	 * 
	 * @param connectionTimeout
	 */
	public void setConnectionTimeout(final long connectionTimeout) {
		this.mConnectionTimeout = connectionTimeout;
	}

	/**
	 * number of milliseconds to wait on reading data from the input stream. If this timeout is exceeded a
	 * SocketTimeoutException will be thrown
	 * 
	 * @param readTimeout
	 */
	public void setReadTimeout(final long readTimeout) {
		this.mReadTimeout = readTimeout;
	}

	/**
	 * 
	 * event progress is recorded as a decimal number — to get this out of 100 you must multiply by 100 for a nice
	 * percentage. By default the event listener will be notified every 5% download change. To change this setting sets
	 * the event percentage granularity. The value must be between 0 and 1
	 * 
	 * @param x
	 *        determines how often the listener will be updated
	 */
	public void setEventProgressGranularity(final double x) {
		mEventProgressGranularity = x;
	}

	/**
	 * if non-null the downloader will validate the content type header of the server response against this list of
	 * permitted content types
	 * 
	 * @param permittedContentTypes
	 */
	public void setPermittedContentTypes(final String[] permittedContentTypes) {
		this.mPermittedContentTypes = permittedContentTypes;
	}

	/**
	 * 
	 * @param partFile
	 *        if true then a partial download part file will be used, when fully downloaded the download will be moved
	 *        to the destination
	 */
	public void setUsePartFile(final boolean partFile) {
		this.mUsePartFile = partFile;
	}

	/**
	 * determines the size of the buffer (array of bytes) that received bytes will be processed in. By default this value
	 * is 1024
	 * 
	 * @param bufferSizeBytes
	 *        the size of the buffer in bytes
	 */
	public void setBufferSizeBytes(final int bufferSizeBytes) {
		this.mBufferSizeBytes = bufferSizeBytes;
	}

	/**
	 * 
	 * @return the current state of the downloader
	 */
	public State getCurrentState() {
		return mCurrentState;
	}

	/**
	 * directs the downloader to stop
	 */
	public void stop() {
		mStop = true;
	}

	/**
	 * see overloaded method(s) which take more arguments
	 * 
	 * @param url
	 *        the url to download
	 * @param to
	 *        the target location
	 * @return true if the download was successful
	 * @throws IOException
	 * @throws InvalidContentTypeException
	 */
	@Deprecated
	public boolean download(final String url, final String to) throws IOException, InvalidContentTypeException {
		return download(url, new File(to));
	}

	/**
	 * see overloaded method(s) which take more arguments
	 * 
	 * @param url
	 *        the url to download
	 * @param to
	 *        the target location
	 * @param headerOutputStream
	 *        the output stream to write http headers (response header and status line) followed by the downloaded
	 *        bytes
	 * @return true if the download was successful
	 * @throws IOException
	 * @throws InvalidContentTypeException
	 */
	@Deprecated
	public boolean download(final String url, final String to, final OutputStream headerOutputStream)
			throws IOException, InvalidContentTypeException {
		return download(url, new File(to), headerOutputStream);
	}

	/**
	 * see overloaded method(s) which take more arguments
	 * 
	 * @param url
	 *        the url to download
	 * @param to
	 *        the target location
	 * @param headerOutputStream
	 *        the output stream to write http headers (response header and status line) followed by the downloaded
	 *        bytes
	 * @param headers
	 *        a list of request headers
	 * @return true if the download was successful
	 * @throws IOException
	 * @throws InvalidContentTypeException
	 */
	@Deprecated
	public boolean download(final String url, final String to, final OutputStream headerOutputStream,
			final List<Header> headers) throws IOException, InvalidContentTypeException {
		return download(url, new File(to), headerOutputStream, headers);
	}

	/**
	 * download file from url and save it in the to location
	 * 
	 * 
	 * @param url
	 *        the url to download from
	 * @param toFile
	 *        the target location
	 * @return true if the download was successful
	 * @throws IOException
	 * @throws InvalidContentTypeException
	 */
	public boolean download(final String url, final File toFile) throws IOException, InvalidContentTypeException {
		return download(url, toFile, null);
	}

	/**
	 * 
	 * @param url
	 *        the urll to download from
	 * @param toFile
	 *        the target location
	 * @param headerOutputStream
	 *        the output stream to write http headers (response header and status line) followed by the downloaded
	 *        bytes
	 * @return true if the download was successful
	 * @throws IOException
	 * @throws InvalidContentTypeException
	 */
	public boolean download(final String url, final File toFile, final OutputStream headerOutputStream)
			throws IOException, InvalidContentTypeException {
		return download(url, toFile, headerOutputStream, null);
	}

	public boolean download(final String url, final File toFile, final OutputStream headerOutputStream,
			final List<? extends Header> headers) throws IOException, InvalidContentTypeException {
		return download(url, toFile, headerOutputStream, headers, false);
	}

	/**
	 * 
	 * @param url
	 *        the urll to download from
	 * @param toFile
	 *        the target location
	 * @param headerOutputStream
	 *        the output stream to write http headers (response header and status line) followed by the downloaded
	 *        bytes
	 * @param resume
	 *        if true and the file being written to (the part file if {@link #mUsePartFile} is true, otherwise the
	 *        target location) exists, the download resumes at the current length of that file
	 * @return true if the download was successful
	 * @throws IOException
	 * @throws InvalidContentTypeException
	 */
	public boolean download(final String url, final File toFile, final OutputStream headerOutputStream,
			final List<? extends Header> headers, final boolean resume) throws IOException,
			InvalidContentTypeException {

		if (url == null || toFile == null) {
			throw new IllegalArgumentException("url and to properties must be non-null: " + url + ", " + toFile);
		} else {
			mCurrentState = State.STARTED;
			mStop = false;

			// defensive copy of current listeners
			Set<Listener> currentListeners = null;
			synchronized (this) {
				currentListeners = new HashSet<JSAFileDownloader.Listener>(mListeners);
			}

			InputStream in = null;
			try {
				final HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(
						url).openConnection());
				// The long timeouts are narrowed to int as HttpURLConnection requires.
				connection.setConnectTimeout((int) mConnectionTimeout);
				connection.setReadTimeout((int) mReadTimeout);

				// if using a part file we create a file in the parent directory of toFile
				File actualFileToWriteTo = toFile;
				if (mUsePartFile) {
					actualFileToWriteTo = generateTempFile(toFile);
				}

				// record the initial byte to resume from
				long initialByteInclusive = 0;
				if (resume) {

					// Resuming only starts past 0 when the file being written, the part file if
					// enabled, already exists.
					if (actualFileToWriteTo.exists()) {
						initialByteInclusive = actualFileToWriteTo.length();
					}
				}

				// setup additional headers and open the input stream
				in = initialiseConnection(connection, url, headers, initialByteInclusive);

				final int responseCode = connection.getResponseCode();
				final boolean responseOk = responseCode == HTTP_RESPONSE_CODE_OK;
				final boolean partialResponseOk = responseCode == HTTP_RESPONSE_CODE_PARTIAL_CONTENT;

				if (responseOk || partialResponseOk) {
					// validate content type
					final String contentType = connection.getContentType();
					// A missing Content-Type is rejected whenever a permitted list is set. The
					// null check also has to come first, because contentTypePermitted calls
					// contains on the value.
					if (mPermittedContentTypes != null
							&& (contentType == null || !contentTypePermitted(contentType))) {
						throw new InvalidContentTypeException(contentType);
					}

					if (headerOutputStream != null) {
						appendResponseHeadersToOutputStream(connection, headerOutputStream);
					}

					final String contentRangeHeader = connection.getHeaderField(HTTP_RESPONSE_HEADER_CONTENT_RANGE);

					ContentRangeResponse contentRangeResponse = null;
					if (contentRangeHeader != null) {
						contentRangeResponse = ContentRangeResponse.parse(contentRangeHeader);
					}

					// A 206 response is only usable with a Content-Range header, because the write
					// offset is taken from it.
					if (partialResponseOk && contentRangeResponse == null) {
						throw new IllegalStateException("range invalid");
					}

					// With Content-Range this is the full resource size, not the size of this
					// response. That keeps progress and the completeness check relative to the
					// whole file when resuming.
					final long contentLengthBytes = contentRangeResponse == null ? connection.getContentLength()
							: contentRangeResponse.mLengthBytes;

					// is the initial byte greater than the length of the contents?
					if (contentLengthBytes >= 0 && initialByteInclusive > contentLengthBytes) {
						throw new IllegalStateException("initial byte: " + initialByteInclusive
								+ "greater than content length: " + contentLengthBytes);
					}
					// The write offset comes from the server's Content-Range start, not from the
					// local file length. If the server ignores the Range request and answers 200
					// with no Content-Range, writing restarts at byte 0 and overwrites the
					// existing file from the beginning.
					int totalReadBytes = contentRangeResponse == null ? 0 : contentRangeResponse.mFromBytes;

					for (final Listener listener : currentListeners) {
						listener.onDownloadStart();
					}

					final byte[] buffer = new byte[mBufferSizeBytes];
					float progress = 0;

					double nextProgressThreshold = mEventProgressGranularity;

					int readBytes = 0;

					// The stop flag is checked only before each read, so stop() takes effect after
					// the current read returns. The method then reports STOPPED_ON_REQUEST and
					// returns false without renaming the part file.
					while (!mStop) {
						readBytes = in.read(buffer);

						// When the length is known, the stream may only end once the byte count,
						// counted from the range start, equals the expected length. Any shorter
						// stream is treated as a failure.
						if (readBytes == -1 && contentLengthBytes >= 0 && totalReadBytes != contentLengthBytes) {
							// early end of stream, throw exception
							throw new FileNotFoundException("input stream incomplete");
						}

						if (readBytes == -1) {
							// we've reached the end of the stream - exit now
							break;
						}

						final boolean writeSuccessful = writeBytesToDisk(actualFileToWriteTo, buffer, totalReadBytes,
								readBytes);

						if (!writeSuccessful) {
							throw new IllegalStateException("failure to write bytes to disk: " + actualFileToWriteTo);
						}

						// also copy the received bytes to the output stream
						if (headerOutputStream != null) {
							// The output stream receives the body only after each chunk has been
							// written to disk, so it never holds bytes the file does not have.
							headerOutputStream.write(buffer, 0, readBytes);
							headerOutputStream.flush();
						}

						totalReadBytes += readBytes;
						progress = contentLengthBytes > 0 ? totalReadBytes / (float) contentLengthBytes : 0;

						// only notify the listeners if the current downloaded progress is greater than the
						// next
						// download progress threshold
						if ((double) progress >= nextProgressThreshold) {

							for (final Listener listener : currentListeners) {
								listener.onDownloadProgress(progress);
							}
							// determine the next threshold
							final int factor = (int) (((double) progress) / mEventProgressGranularity) + 1;
							nextProgressThreshold = mEventProgressGranularity * factor;
						}
					}

					if (mStop) {
						mCurrentState = State.STOPPED_ON_REQUEST;
						for (final Listener listener : currentListeners) {
							listener.onDownloadStopped(progress);
						}
						return false;
					} else {
						// complete download

						// if using temp file rename temp file to from file
						if (mUsePartFile) {
							// A failed rename is reported to listeners as an error and the method
							// returns false rather than throwing. The completed part file is left
							// in place.
							if (actualFileToWriteTo != null && !actualFileToWriteTo.renameTo(toFile)) {
								for (final Listener listener : currentListeners) {
									listener.onDownloadError(new IOException("unable to rename file: "
											+ actualFileToWriteTo + " to: " + toFile), progress);
								}
								return false;
							}
						}

						mCurrentState = State.FINISHED;
						for (final Listener listener : currentListeners) {
							listener.onDownloadComplete();
						}
						return true;
					}
				} else {
					throw new InvalidResponseCodeException(responseCode, "invalid response");
				}

			} catch (final Exception ex) {

				mCurrentState = State.STOPPED_ON_EXCEPTION;
				for (final Listener listener : currentListeners) {
					listener.onDownloadError(ex, 0);
				}

				if (ex instanceof InvalidContentTypeException) {
					throw (InvalidContentTypeException) ex;
				}

				if (ex instanceof IOException) {
					throw (IOException) ex;
				}

				throw new IOException(ex);

			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (final Exception ex) {
						// swallow
						mLogger.e(TAG, "error closing input stream", ex);
					}
				}

				if (headerOutputStream != null) {
					try {
						headerOutputStream.flush();
					} catch (final Exception ex) {
						// swallow
						mLogger.e(TAG, "error flushing output stream", ex);
					}
				}

				if (headerOutputStream != null) {
					try {
						headerOutputStream.close();
					} catch (final Exception ex) {
						// swallow
						mLogger.e(TAG, "error closing output stream", ex);
					}
				}
			}
		}
	}

	/**
	 * Opens a connection for the supplied URL.
	 * 
	 * @param url
	 *        the URL to connect to
	 * @return the opened HttpUrlConnection
	 * @throws MalformedURLException
	 * @throws IOException
	 */
	protected HttpURLConnection openConnection(final String url) throws MalformedURLException, IOException {
		final HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url)
				.openConnection());
		return urlConnection;
	}

	private void appendResponseHeadersToOutputStream(final HttpURLConnection httpUrlConnection,
			final OutputStream headerOutputStream) throws IOException {
		// writes the status line and each response header, followed by a blank line
		final StringBuilder headersBuilder = new StringBuilder();
		final int responseCode = httpUrlConnection.getResponseCode();
		final String responseMessage = httpUrlConnection.getResponseMessage();

		// The status line is always written as HTTP/1.1, whatever protocol the server used.
		headersBuilder.append("HTTP/1.1 ");
		headersBuilder.append(Integer.toString(responseCode));
		headersBuilder.append(" ");
		headersBuilder.append(responseMessage);
		headersBuilder.append("\n");

		for (final Map.Entry<String, List<String>> responseHeader : httpUrlConnection.getHeaderFields().entrySet()) {
			headersBuilder.append(responseHeader.getKey());
			headersBuilder.append(": ");
			// Values are written with List.toString, so a header appears as "Content-Type:
			// [text/html]".
			headersBuilder.append(responseHeader.getValue());
			headersBuilder.append("\n");
		}
		final String headers = headersBuilder.append("\n").toString();
		// Encoded with the platform default charset.
		final byte[] bytes = headers.getBytes();
		headerOutputStream.write(bytes, 0, bytes.length);
	}

	/**
	 * generate a temp file with a .part suffix in the same directory as the selected file
	 * 
	 * @param selectedFile
	 *        - the file for which the temp file will be created
	 * @return
	 */
	public File generateTempFile(final File selectedFile) {
		return new File(generateTempFileName(selectedFile.getAbsolutePath()));
	}

	/**
	 * generates the temporary file name. The suffix ".part" is appended to the from file name to generate a name for
	 * the temp/part file.
	 * 
	 * @param from
	 * @return
	 */
	@Deprecated
	protected String generateTempFileName(final String from) {
		// Appends to the full absolute path. For example, "/data/a.zip" becomes "/data/a.zip.part"
		// in the same directory, which keeps the final rename within one directory.
		return from + ".part";
	}

	private boolean contentTypePermitted(final String contentType) {
		if (mPermittedContentTypes == null) {
			return true;
		}

		for (final String permitted : mPermittedContentTypes) {
			// This is a substring match, so "text/html; charset=utf-8" passes for a permitted
			// "text/html".
			if (contentType.contains(permitted)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Determines if the provided listener is registered
	 * 
	 * @param listener
	 *        the listener to test
	 * @return true if the listener is registered
	 */
	public synchronized boolean isListenerRegistered(final Listener listener) {
		return mListeners.contains(listener);
	}

	public synchronized boolean registerListener(final Listener listener) {
		return mListeners.add(listener);
	}

	public synchronized boolean unregisterListener(final Listener listener) {
		return mListeners.remove(listener);
	}

	/**
	 * initializes the connection and returns the input stream
	 * 
	 * @param connection
	 * @param url
	 * @param headers
	 * @param rangeStartBytes
	 * @return
	 * @throws InvalidClientProtocolException
	 * @throws IOException
	 */
	protected InputStream initialiseConnection(final HttpURLConnection connection, final String url,
			final List<? extends Header> headers, final long rangeStartBytes) throws InvalidClientProtocolException,
			IOException {

		// setup additional headers from user supplied list

		if (headers != null) {
			for (final Header header : headers) {
				connection.setRequestProperty(header.getName(), header.getValue());
			}
		}

		// if initial byte > 0 then add range header
		if (rangeStartBytes != 0) {
			// An open-ended range "bytes=N-" asks for everything from N to the end. For example, a
			// local file of 4096 bytes sends "bytes=4096-". No header is sent when starting from
			// 0.
			final String rangeHeaderStringValue = "bytes=" + rangeStartBytes + "-"; // "-" intentional
			connection.setRequestProperty(HTTP_REQUEST_HEADER_RANGE, rangeHeaderStringValue);
		}

		// add connection headers
		connection.setRequestProperty(HTTP_REQUEST_HEADER_CONNECTION, "close");

		final InputStream in = connection.getInputStream();

		return in;

	}

	private static boolean writeBytesToDisk(final File outputFile, final byte[] bytes, final int offset,
			final int length) throws IOException {

		if (bytes == null) {
			throw new IllegalArgumentException("bytes invalid");
		}

		if (offset < 0) {
			throw new IllegalArgumentException("invalid offset: " + offset);
		}

		if (length < 0) {
			throw new IllegalArgumentException("invalid count: " + length);
		}

		// This refuses to leave a gap. A chunk may only start inside the file or exactly at its
		// end, so a resume offset beyond the local length makes the caller throw instead of
		// writing sparse bytes.
		if (outputFile.exists() == false && offset != 0) {
			return false;
		}

		if (offset > outputFile.length()) {
			return false;
		}

		// The file is reopened and closed for every chunk, so data already written stays on disk
		// if the download later fails or is stopped. This is what makes a later resume possible.
		final RandomAccessFile raf = new RandomAccessFile(outputFile, "rw");
		try {
			if (offset == 0) {
				raf.setLength(0);
			}
			raf.seek(offset);
			raf.write(bytes, 0, length);
		} finally {
			raf.close();
		}

		return true;

	}

}
