/*
 * Bundles many unrelated behaviours into one class, chosen by the int kind and backed by two
 * untyped slots, primary and secondary, whose contents depend on the constructor used. Each method
 * casts those slots to the types it expects, so it only works on an instance built with the
 * matching constructor. The behaviours cover CameraManager access through a callback registry,
 * Preference table reads and writes, per-holder pre/post records, completion of futures from
 * result callbacks, building emoji spans, a duplex session stream and assembling a telemetry SDK.
 * The holder-record methods share one map in primary and one long-indexed array in secondary, and
 * they recycle records through HolderRecord.POOL.
 */
package app.camera;

import android.content.Context;
import android.database.Cursor;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.emoji2.text.UnprecomputeTextOnModificationSpannable;
import androidx.lifecycle.MutableLiveData;
import androidx.work.impl.WorkDatabase_Impl;

import callbacks.ResultCallback;

import cameraimpl.States;

import common.KindTask;
import common.StatusSource;
import common.ValueBuilder;

import compat.CameraAccessFailure;

import core.CameraInitException;
import core.CanceledOperationException;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CancellationException;

import recycler.HolderRecord;
import recycler.ItemHolder;
import recycler.ItemInfo;

import streams.DuplexStream;
import streams.InputSide;
import streams.OutputSide;

public class CameraDelegate implements ResultCallback, DuplexStream, androidx.emoji2.text.EmojiProcessCallback {
    // Selects which of the shared behaviours this instance performs.
    public final int kind;
    /**
     * Meaning depends on kind: a CameraManager, a database, a record map, a lock object, a
     * completer, a spannable result or the session input, among others.
     */
    public Object primary;
    public Object secondary;

    /**
     * Stores both slots exactly as given and creates no defaults; note that the secondary value
     * comes before the primary one in the argument list.
     */
    public CameraDelegate(int kind, Object secondaryValue, Object primaryValue) {
        this.kind = kind;
        this.secondary = secondaryValue;
        this.primary = primaryValue;
    }

    /**
     * Kind 3 gets the map and array that the holder-record methods use, and kind 4 leaves both
     * slots null. Every other kind gets a plain lock object and an ordered map, which copyValues
     * and addCameras rely on.
     */
    public CameraDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.primary = new collection.IndexedMap();
                this.secondary = new collection.LongIndexedArray();
                break;
            case 4:
                break;
            default:
                this.primary = new Object();
                this.secondary = new LinkedHashMap<>();
                break;
        }
    }

    /**
     * The "camera" system service yields the CameraManager that the camera methods cast primary
     * to; the registry supplies the callback Handler and the listener-to-wrapper map.
     */
    public CameraDelegate(Context context, CallbackRegistry registry) {
        this.kind = 12;
        this.primary = context.getSystemService("camera");
        this.secondary = registry;
    }

    /**
     * The writer is built on the same database, so insertPreference and getLongPreference work
     * against one instance.
     */
    public CameraDelegate(WorkDatabase_Impl database) {
        this.kind = 0;
        this.primary = database;
        this.secondary = new EntityWriter(database, 1);
    }

    /**
     * The LiveData is seeded with StateEvent(5, null) through postValue, so observers receive it
     * asynchronously on the main thread rather than during construction.
     */
    public CameraDelegate(StatusSource statusSource) {
        this.kind = 11;
        this.primary = statusSource;
        MutableLiveData liveData = new MutableLiveData();
        this.secondary = liveData;
        liveData.postValue(new core.StateEvent(5, null));
    }

    /**
     * Both sides wrap the same session, one around the transport's input stream and one around its
     * output stream; input() and output() hand them back.
     */
    public CameraDelegate(session.Session streamSession) {
        this.kind = 6;
        this.primary = new connection.SessionInput(streamSession, streamSession.transport.streams().input(), -1L);
        this.secondary = new connection.SessionOutput(streamSession, streamSession.transport.streams().output(), -1L);
    }

    public CameraDelegate(messaging.MessageSender sender, Duration msgSenderDelay) {
        this.kind = 9;
        this.primary = sender;
        this.secondary = msgSenderDelay;
    }

    /**
     * The marker flag is ignored; unlike the three-argument constructor, primary comes first here.
     */
    public CameraDelegate(Object primaryValue, Object secondaryValue, int kind, boolean marker) {
        this.kind = kind;
        this.primary = primaryValue;
        this.secondary = secondaryValue;
    }

    private void ignoreError(Throwable error) {
    }

    @Override // ResultCallback
    public void onFailure(Throwable error) {
        // Kind 2 only logs, kind 10 ignores the failure, and the default path resolves a future
        // either way so no waiter is left hanging.
        switch (this.kind) {
            case 2:
                int targets = ((processing.OutputConfig) this.primary).targets;
                // A cancelled Surface request for target 2 is expected and gets a debug line;
                // every other failure is logged as a warning with the cause.
                if (targets == 2 && (error instanceof CancellationException)) {
                    logutil.DebugLog.debug("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                } else {
                    String message = "Downstream node failed to provide Surface. Target: " + format.TargetNames.describe(targets);
                    logutil.DebugLog.warn("SurfaceProcessorNode", message, error);
                }
                break;
            case 10:
                break;
            default:
                // Cancellation is passed on by cancelling the future in secondary without
                // interrupting; any other error still completes the completer in primary, with
                // null.
                if (error instanceof CanceledOperationException) {
                    logutil.DebugLog.checkState(null, ((future.CancellableFuture) this.secondary).cancel(false));
                    break;
                } else {
                    logutil.DebugLog.checkState(null, ((future.Completer) this.primary).set(null));
                    break;
                }
        }
    }

    @Override // ResultCallback
    public void onSuccess(Object result) {
        // Kind 2 hands a produced surface output to its edge, kind 10 reacts to a capture session
        // that has finished releasing, and other kinds complete the completer with null.
        switch (this.kind) {
            case 2:
                processing.SurfaceOutput surfaceOutput = (processing.SurfaceOutput) result;
                // getClass() serves as a null check; a null result throws here before any state is
                // touched.
                surfaceOutput.getClass();
                processing.SurfaceEdge edge = (processing.SurfaceEdge) ((executor.EdgeHolder) this.secondary).edge;
                // A closed edge can no longer accept output, so the surface output is closed
                // immediately instead of being scheduled.
                if (edge.closed.get()) {
                    surfaceOutput.close();
                    break;
                } else {
                    KindTask task = new KindTask(4, edge, surfaceOutput);
                    surfaceOutput.getClass();
                    edge.schedule(task, new tasks.BoundTask(surfaceOutput, 8));
                    break;
                }
            case 10:
                cameraimpl.CameraImpl camera = (cameraimpl.CameraImpl) this.secondary;
                // Primary is the session that was being released; once it is removed, the camera
                // may be able to close its device.
                camera.releasingSessions.remove(this.primary);
                int state = States.ordinalOf(camera.internalState);
                // The device is closed only once no sessions are still releasing. cameraDevice is
                // then set to null so a later success callback cannot close it a second time.
                if (state == 1 || state == 4) {
                    if (camera.releasingSessions.isEmpty() && camera.cameraDevice != null) {
                        camera.debugLog("closing camera", null);
                        camera.cameraDevice.close();
                        camera.cameraDevice = null;
                        break;
                    }
                } else if (state == 5 || (state == 6 && camera.errorCode != 0)) {
                    camera.debugLog("Camera reopen required. Checking if the current camera can be closed safely.", null);
                    if (camera.releasingSessions.isEmpty() && camera.cameraDevice != null) {
                        camera.debugLog("closing camera", null);
                        camera.cameraDevice.close();
                        camera.cameraDevice = null;
                        break;
                    }
                }
                break;
            default:
                logutil.DebugLog.checkState(null, ((future.Completer) this.primary).set(null));
                break;
        }
    }

    @Override // androidx.emoji2.text.EmojiProcessCallback
    public boolean handleEmoji(CharSequence text, int start, int end, TypefaceEmojiRasterizer emojiInfo) {
        // When bit 4 of the rasterizer's cache is set, no span is added, and returning true keeps
        // processing going.
        if ((emojiInfo.cache & 4) > 0) {
            return true;
        }
        // The result spannable is created lazily on the first emoji. Existing Spannable text is
        // wrapped directly, and any other CharSequence is first copied into a SpannableString.
        if (this.primary == null) {
            this.primary = new UnprecomputeTextOnModificationSpannable(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
        }
        ((emoji.SpanFactory) this.secondary).getClass();
        ((UnprecomputeTextOnModificationSpannable) this.primary).setSpan(new androidx.emoji2.text.TypefaceEmojiSpan(emojiInfo), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The span is exclusive at both ends, so text typed at either edge does not extend the
        // emoji span.
        return true;
    }

    /**
     * Removes one flag from the holder's record and returns the matching info, or null when there
     * is no record or the flag is not set. Example: flags 12 with flags=4 leaves 8 and returns
     * preInfo, and a later call with 8 leaves 0, which drops and recycles the record.
     */
    public ItemInfo consumeFlags(ItemHolder holder, int flags) {
        HolderRecord info;
        collection.IndexedMap records = (collection.IndexedMap) this.primary;
        int index = records.indexOfKey(holder);
        if (index >= 0 && (info = (HolderRecord) records.valueAt(index)) != null) {
            int oldFlags = info.flags;
            if ((oldFlags & flags) != 0) {
                int newFlags = (~flags) & oldFlags;
                info.flags = newFlags;
                ItemInfo result = null;
                if (flags == 4) {
                    result = info.preInfo;
                } else if (flags == 8) {
                    result = info.postInfo;
                } else {
                    throw new IllegalArgumentException("Must provide flag PRE or POST");
                }
                // Twelve covers both the PRE (4) and POST (8) bits; once neither remains, the
                // record is cleared and returned to the pool so it cannot leak stale infos.
                if ((newFlags & 12) == 0) {
                    records.removeAt(index);
                    info.flags = 0;
                    info.preInfo = null;
                    info.postInfo = null;
                    HolderRecord.POOL.release(info);
                }
                return result;
            }
            return null;
        }
        return null;
    }

    @Override // DuplexStream
    public OutputSide output() {
        return (connection.SessionOutput) this.secondary;
    }

    @Override // DuplexStream
    public InputSide input() {
        return (connection.SessionInput) this.primary;
    }

    /**
     * The tracer provider uses the default builder's fields, and the meter provider is built with
     * empty reader, producer and registration collections. Secondary supplies the log provider if
     * one was given, and primary supplies the propagators.
     */
    public telemetry.TelemetrySdk buildGraph() {
        tracing.TracerProviderBuilder tracerBuilder = new tracing.TracerProviderBuilder();
        tracing.TracerProvider tracerProvider = new tracing.TracerProvider(tracerBuilder.clock, tracerBuilder.idGenerator, tracerBuilder.resource, tracerBuilder.limits, tracerBuilder.sampler, tracerBuilder.processors, tracerBuilder.configurator.build());
        timing.Clock meterClock = timing.SystemClock.INSTANCE;
        IdentityHashMap readerMap = new IdentityHashMap();
        ArrayList producerList = new ArrayList();
        ArrayList registrationList = new ArrayList();
        sampling.SamplingFilter samplingFilter = sampling.SamplingFilter.DEFAULT;
        ValueBuilder valueBuilder = new ValueBuilder(1);
        metrics.MeterProvider meterProvider = new metrics.MeterProvider(registrationList, readerMap, producerList, meterClock, samplingFilter, valueBuilder.build());
        logs.LogProvider logProvider = (logs.LogProvider) this.secondary;
        // With no log provider supplied, a default one is built with no processors and an empty
        // composite export processor.
        if (logProvider == null) {
            ArrayList processorList = new ArrayList();
            timing.Clock logClock = timing.SystemClock.INSTANCE;
            defaults.DefaultFactory limitsFactory = new defaults.DefaultFactory(11);
            ArrayList exportList = new ArrayList();
            logexport.ExportSetup.ensureLoaded();
            logProvider = new logs.LogProvider(logClock, limitsFactory, processorList, new logexport.CompositeProcessor(exportList));
        }
        return new telemetry.TelemetrySdk(tracerProvider, meterProvider, logProvider, (propagation.Propagators) this.primary);
    }

    /**
     * The platform's checked CameraAccessException is rethrown wrapped, so callers handle only
     * CameraAccessFailure.
     */
    public CameraCharacteristics getCameraCharacteristics2(String cameraId) throws CameraAccessFailure {
        try {
            return ((CameraManager) this.primary).getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw new CameraAccessFailure(e);
        }
    }

    public LinkedHashSet copyValues() {
        LinkedHashSet values;
        synchronized (this.primary) {
            // The copy is taken under the primary lock that addCameras also holds, so callers get
            // an insertion-ordered snapshot that later additions do not change.
            values = new LinkedHashSet(((LinkedHashMap) this.secondary).values());
        }
        return values;
    }

    public Set getEmptySet() throws CameraAccessFailure {
        return Collections.emptySet();
    }

    /**
     * Returns null when the key has no row or its long_value is NULL; otherwise it returns the
     * first row's value.
     */
    public Long getLongPreference(String key) {
        db.QueryStatement query = db.QueryStatement.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, key);
        WorkDatabase_Impl database = (WorkDatabase_Impl) this.primary;
        database.assertNotSuspendingTransaction();
        Long value = null;
        Cursor cursor = database.query(query);
        try {
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    value = Long.valueOf(cursor.getLong(0));
                }
            }
            return value;
        } finally {
            // The cursor is closed and the statement released on every path, including when
            // reading throws.
            cursor.close();
            query.release();
        }
    }

    @Override // androidx.emoji2.text.EmojiProcessCallback
    public Object getResult() {
        return this.primary;
    }

    /**
     * Records the post-layout info for a holder and sets the POST bit (8), taking a pooled record
     * when the holder has none yet.
     */
    public void setCallback(ItemHolder holder, ItemInfo postInfo) {
        collection.IndexedMap records = (collection.IndexedMap) this.primary;
        HolderRecord info = (HolderRecord) records.getOrDefault(holder, null);
        if (info == null) {
            info = HolderRecord.obtain();
            records.put(holder, info);
        }
        info.postInfo = postInfo;
        info.flags |= 8;
    }

    public void addCameras(cameraimpl.CameraFactory cameraFactory) throws CameraInitException {
        synchronized (this.primary) {
            try {
                cameraFactory.getClass();
                // Copying the ids into a LinkedHashSet removes duplicates while keeping their
                // order; put replaces any camera already stored under the same id.
                for (String cameraId : new LinkedHashSet<>(cameraFactory.cameraIds)) {
                    logutil.DebugLog.debug("CameraRepository", "Added camera: " + cameraId);
                    ((LinkedHashMap) this.secondary).put(cameraId, cameraFactory.getCamera(cameraId));
                }
            } catch (core.CameraUnavailableException e) {
                // Cameras added before the failing id stay in the map; only the exception type
                // changes.
                throw new CameraInitException(e);
            }
        }
    }

    public void clearFlag(ItemHolder holder) {
        HolderRecord info = (HolderRecord) ((collection.IndexedMap) this.primary).getOrDefault(holder, null);
        if (info == null) {
            return;
        }
        // The mask -2 clears only bit 1; for example, flags 13 become 12 and the PRE and POST bits
        // are kept.
        info.flags &= -2;
    }

    public void insertPreference(PreferenceEntity entity) {
        WorkDatabase_Impl database = (WorkDatabase_Impl) this.primary;
        // Checked before the transaction begins, so a call from a suspending transaction fails
        // without opening one.
        database.assertNotSuspendingTransaction();
        // The insert runs inside the transaction. It is marked successful only if the insert succeeds,
        // and the transaction always ends.
        database.beginTransaction();
        try {
            ((EntityWriter) this.secondary).insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void deliverFontResult(fonts.FontResult fontResult) {
        int status = fontResult.status;
        Handler handler = (Handler) this.secondary;
        FontsContractCompat.FontRequestCallback callback = (FontsContractCompat.FontRequestCallback) this.primary;
        // A zero status means the typeface was loaded; anything else is a failure code.
        if (status == 0) {
            // Both outcomes are posted to the handler, so the callback runs on the handler's
            // thread and never inline.
            handler.post(new callbacks.PostedTask(23, callback, fontResult.typeface));
            return;
        }
        handler.post(new callbacks.PostedTask(3, callback, status));
    }

    public void openCamera2(String cameraId, executor.CameraExecutor cameraExecutor, CameraDevice.StateCallback stateCallback) throws CameraAccessFailure {
        cameraExecutor.getClass();
        stateCallback.getClass();
        // The wrapper relays the device state events to the given executor; the CameraManager
        // itself delivers them on the registry's handler.
        cameraimpl.ExecutorStateCallback wrappedCallback = new cameraimpl.ExecutorStateCallback(cameraExecutor, stateCallback);
        CallbackRegistry registry = (CallbackRegistry) this.secondary;
        try {
            ((CameraManager) this.primary).openCamera(cameraId, wrappedCallback, registry.handler);
        } catch (CameraAccessException e) {
            throw new CameraAccessFailure(e);
        }
    }

    public void registerAvailabilityCallback2(executor.CameraExecutor cameraExecutor, cameraimpl.CameraAvailabilityListener listener) {
        CallbackRegistry registry = (CallbackRegistry) this.secondary;
        compat.AvailabilityCallbackWrapper wrapper;
        // One wrapper is kept per listener, so registering the same listener again reuses the
        // existing wrapper. The map is locked only while looking it up or adding to it.
        synchronized (registry.callbacks) {
            wrapper = (compat.AvailabilityCallbackWrapper) registry.callbacks.get(listener);
            if (wrapper == null) {
                wrapper = new compat.AvailabilityCallbackWrapper(cameraExecutor, listener);
                registry.callbacks.put(listener, wrapper);
            }
        }
        ((CameraManager) this.primary).registerAvailabilityCallback(wrapper, registry.handler);
    }

    public void removeEntry(ItemHolder key) {
        collection.LongIndexedArray holders = (collection.LongIndexedArray) this.secondary;
        // The scan runs from the end and compares by identity; only the last matching slot is
        // marked DELETED, and setting garbage signals that the array holds deleted slots.
        int index = holders.size() - 1;
        while (index >= 0) {
            if (key != holders.valueAt(index)) {
                index--;
                continue;
            }
            Object[] values = holders.values;
            Object current = values[index];
            Object deleted = collection.LongIndexedArray.DELETED;
            if (current != deleted) {
                values[index] = deleted;
                holders.garbage = true;
            }
            break;
        }
        // The holder's record, if any, is cleared and recycled in the same way that consumeFlags
        // recycles one.
        HolderRecord info = (HolderRecord) ((collection.IndexedMap) this.primary).remove(key);
        if (info != null) {
            info.flags = 0;
            info.preInfo = null;
            info.postInfo = null;
            HolderRecord.POOL.release(info);
        }
    }

    public void unregisterAvailabilityCallback2(CameraManager.AvailabilityCallback availabilityCallback) {
        compat.AvailabilityCallbackWrapper wrapper;
        // A null callback skips the map lookup, so the wrapper stays null.
        if (availabilityCallback != null) {
            CallbackRegistry registry = (CallbackRegistry) this.secondary;
            synchronized (registry.callbacks) {
                wrapper = (compat.AvailabilityCallbackWrapper) registry.callbacks.remove(availabilityCallback);
            }
        } else {
            wrapper = null;
        }
        if (wrapper != null) {
            // Setting disabled under the wrapper's own lock means the wrapper has been marked off
            // before it is handed to the manager for unregistration.
            synchronized (wrapper.lock) {
                wrapper.disabled = true;
            }
        }
        ((CameraManager) this.primary).unregisterAvailabilityCallback(wrapper);
    }
}
