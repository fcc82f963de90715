// Stand-in for ExoPlayer's OkHttp extension (extension-okhttp 2.19.1 isn't served): a DataSource that
// makes real HTTP requests through an OkHttp Call.Factory.
package com.google.android.exoplayer2.ext.okhttp;

import android.net.Uri;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource.HttpDataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource.InvalidResponseCodeException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpDataSource extends BaseDataSource {

    public static final class Factory implements DataSource.Factory {
        private final Call.Factory callFactory;
        @Nullable private String userAgent;

        public Factory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        public Factory setUserAgent(@Nullable String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        @Override
        public OkHttpDataSource createDataSource() {
            return new OkHttpDataSource(callFactory, userAgent);
        }
    }

    private final Call.Factory callFactory;
    @Nullable private final String userAgent;
    @Nullable private Response response;
    @Nullable private InputStream stream;
    private long bytesToRead;
    private long bytesRead;

    private OkHttpDataSource(Call.Factory callFactory, @Nullable String userAgent) {
        super(/* isNetwork= */ true);
        this.callFactory = callFactory;
        this.userAgent = userAgent;
    }

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSourceException {
        transferInitializing(dataSpec);
        Request.Builder request = new Request.Builder().url(dataSpec.uri.toString());
        for (Map.Entry<String, String> header : dataSpec.httpRequestHeaders.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        if (userAgent != null) {
            request.header("User-Agent", userAgent);
        }
        if (dataSpec.position != 0 || dataSpec.length != C.LENGTH_UNSET) {
            String end = dataSpec.length == C.LENGTH_UNSET ? "" : String.valueOf(dataSpec.position + dataSpec.length - 1);
            request.header("Range", "bytes=" + dataSpec.position + "-" + end);
        }
        RequestBody body = dataSpec.httpBody == null ? null : RequestBody.create(dataSpec.httpBody);
        request.method(dataSpec.getHttpMethodString(), body);
        try {
            response = callFactory.newCall(request.build()).execute();
            int code = response.code();
            if (code < 200 || code > 299) {
                byte[] responseBody = response.body() == null ? new byte[0] : response.body().bytes();
                Map<String, java.util.List<String>> headers = response.headers().toMultimap();
                String message = response.message();
                closeResponse();
                throw new InvalidResponseCodeException(code, message, null, headers, dataSpec, responseBody);
            }
            stream = response.body().byteStream();
            // A server that ignores the Range header answers 200 with the whole resource.
            long skip = code == 200 ? dataSpec.position : 0;
            long contentLength = response.body().contentLength();
            bytesToRead = dataSpec.length != C.LENGTH_UNSET ? dataSpec.length
                    : contentLength != -1 ? contentLength - skip : C.LENGTH_UNSET;
            if (skip > 0 && stream.skip(skip) != skip) {
                throw new IOException("Could not skip to " + skip);
            }
        } catch (HttpDataSourceException e) {
            throw e;
        } catch (IOException e) {
            closeResponse();
            throw HttpDataSourceException.createForIOException(e, dataSpec, HttpDataSourceException.TYPE_OPEN);
        }
        bytesRead = 0;
        transferStarted(dataSpec);
        return bytesToRead;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws HttpDataSourceException {
        if (length == 0) {
            return 0;
        }
        if (bytesToRead != C.LENGTH_UNSET) {
            if (bytesRead == bytesToRead) {
                return C.RESULT_END_OF_INPUT;
            }
            length = (int) Math.min(length, bytesToRead - bytesRead);
        }
        int read;
        try {
            read = stream.read(buffer, offset, length);
        } catch (IOException e) {
            throw HttpDataSourceException.createForIOException(e, new DataSpec(getUri()), HttpDataSourceException.TYPE_READ);
        }
        if (read == -1) {
            return C.RESULT_END_OF_INPUT;
        }
        bytesRead += read;
        bytesTransferred(read);
        return read;
    }

    @Nullable
    @Override
    public Uri getUri() {
        return response == null ? null : Uri.parse(response.request().url().toString());
    }

    @Override
    public void close() {
        if (stream != null) {
            closeResponse();
            transferEnded();
        }
    }

    private void closeResponse() {
        if (response != null) {
            response.close();
        }
        response = null;
        stream = null;
    }
}
