/*
 * Passes the bytes of one download from a producer that pushes chunks to a consumer that reads
 * them, through a pipe sized to the expected total. The producer calls prepare with the size and
 * then receive for each chunk. The consumer may block in getIncomingSizeBlocking until prepare or
 * cancel notifies sizeWaiter, and then calls read. The prepared flag gates both receive and read;
 * close and cancel clear it and drop the streams. cancel returns the number of bytes received so
 * far, and resetIncomingSize clears the cancelled flag before the transfer is waited on again.
 */
package com.npaw.balancer.loaders.p2p;

import com.npaw.balancer.models.data.DataSourceId;
import com.npaw.utils.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public class DataSpecTransfer {
    private final DataSourceId dataSourceId;

    /**
     * Set by prepare and cleared by close; it is atomic because read, receive and close may run on
     * different threads.
     */
    private final AtomicBoolean prepared = new AtomicBoolean(false);
    private final AtomicBoolean cancelled = new AtomicBoolean(false);
    private final Object sizeWaiter;

    /**
     * Null until the first prepare. The blocking wait treats both null and 0 as not yet known.
     */
    private Integer incomingSize;

    private InputStream inputStream;
    private OutputStream outputStream;
    /**
     * Bytes written since prepare or since the last completed payload; reaching incomingSize
     * closes the writer.
     */
    private int receivedBytes = 0;

    public DataSpecTransfer(DataSourceId dataSourceId) {
        Log.INSTANCE.debug("Creating transfer for id " + dataSourceId);
        this.dataSourceId = dataSourceId;
        this.sizeWaiter = new Object();
    }

    public void prepare(int incomingSize, String specId) {
        Log.INSTANCE.debug("Preparing transfer for id " + dataSourceId + " / spec " + specId);
        this.incomingSize = incomingSize;
        // The pipe buffer holds exactly incomingSize bytes, and PipedInputStream throws
        // IllegalArgumentException for a size of 0 or less.
        this.inputStream = new PipedInputStream(incomingSize);

        try {
            this.outputStream = new PipedOutputStream((PipedInputStream) this.inputStream);
        } catch (Exception ignored) {
        }

        // The flag is set only after the streams are created, so receive and read act only once a
        // pipe exists.
        this.prepared.set(true);

        // The notify must hold the same lock that getIncomingSizeBlocking waits on, or it would
        // throw IllegalMonitorStateException.
        synchronized (this.sizeWaiter) {
            this.sizeWaiter.notify();
        }
        Log.INSTANCE.debug("Prepared transfer for id " + dataSourceId + " / spec " + specId);
    }

    public void receive(byte[] bytes) {
        // Chunks that arrive before prepare, or after close, are dropped without error.
        if (!this.prepared.get()) {
            return;
        }

        try {
            this.outputStream.write(bytes, 0, bytes.length);
            this.receivedBytes += bytes.length;
        } catch (IOException e) {
            Log.INSTANCE.error(e.toString());
        }

        // For example, with incomingSize 1000, chunks of 600 and 400 reach 1000 on the second
        // call. Closing the writer then lets the reader get -1 once the buffered bytes are
        // consumed.
        if (this.receivedBytes == this.incomingSize) {
            this.receivedBytes = 0;

            try {
                this.outputStream.flush();
                this.outputStream.close();
            } catch (IOException e) {
                Log.INSTANCE.error(e);
            }
        }
    }

    /**
     * Blocks on the pipe until data arrives, then returns up to readLength bytes. It returns -1
     * after the writer has closed and the buffer has drained.
     */
    public int read(byte[] buffer, int offset, int readLength, String spec) throws IOException {
        if (!this.prepared.get()) {
            Log.INSTANCE.warn("Failed to read! " + dataSourceId + " / spec " + spec);
            throw new IOException("Cancelled/closed/not opened stream");
        }

        int bytesRead = this.inputStream.read(buffer, offset, readLength);
        // A -1 while still prepared is a normal end of data and is returned. It becomes an error
        // only when the transfer was closed meanwhile.
        if (bytesRead < 0 && !this.prepared.get()) {
            Log.INSTANCE.warn("Failed to read! " + dataSourceId + " / spec " + spec);
            throw new IOException("Cancelled/closed/not opened stream");
        }

        return bytesRead;
    }

    /**
     * Blocks until a positive size is set or the transfer is cancelled. The loop rechecks after
     * interrupts and spurious wakeups, under the lock that prepare and cancel notify on, so a
     * notify between the check and the wait is not lost.
     */
    public int getIncomingSizeBlocking(String specId) {
        synchronized (this.sizeWaiter) {
            while ((this.incomingSize == null || this.incomingSize == 0) && !this.cancelled.get()) {
                try {
                    Log.INSTANCE.debug("Locked incoming size " + specId);
                    this.sizeWaiter.wait();
                } catch (InterruptedException ignored) {
                }
            }
        }

        Log.INSTANCE.debug("Unlocked incoming size because of cancelling? " + this.cancelled + " - " + dataSourceId + " / " + specId);
        return this.incomingSize;
    }

    public long cancel(String specId, String type) {
        Log.INSTANCE.debug("Cancelling transfer for id " + dataSourceId + " / spec " + specId + " (" + type + ")");
        // The offset is captured before close and the reset, so it reports the bytes received up
        // to the cancel.
        long offset = this.receivedBytes;
        this.cancelled.set(true);

        // Wakes a waiter in getIncomingSizeBlocking, whose loop now exits because cancelled is
        // true.
        synchronized (this.sizeWaiter) {
            Log.INSTANCE.debug("Trying to notify incoming size " + specId);
            this.sizeWaiter.notify();
        }

        this.close(specId, true);
        this.receivedBytes = 0;
        this.incomingSize = 0;

        return offset;
    }

    public void resetIncomingSize() {
        // Clearing cancelled makes a later getIncomingSizeBlocking wait again instead of returning
        // at once.
        this.cancelled.set(false);
        this.incomingSize = 0;
    }

    public void close(String specId, boolean cancelled) {
        // The cancelled parameter is only logged. Clearing prepared first makes concurrent receive
        // calls drop data and makes read fail once its pipe returns -1.
        this.prepared.set(false);
        Log.INSTANCE.debug("Closing transfer for id " + dataSourceId + " / spec " + specId + " / cancelled " + cancelled);

        try {
            if (this.inputStream != null) {
                this.inputStream.close();
            }
            if (this.outputStream != null) {
                this.outputStream.flush();
                this.outputStream.close();
            }

        } catch (Exception e) {
            Log.INSTANCE.error(e);
        }

        // The streams are dropped, so the next prepare builds a fresh pipe.
        this.inputStream = null;
        this.outputStream = null;
    }
}
