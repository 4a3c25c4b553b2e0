/*
 * Groups several single-method services in one class: a wall-clock time source, a string resolver
 * that returns null for any input, a filter that accepts any non-null ItemEntry, an open-helper
 * factory that builds a DefaultOpenHelper from a ValueHolder, and a supplier. Only the supplier
 * depends on kind, which picks the static getter whose result get returns.
 */
package app.messaging;

import android.content.Context;

import clock.TimeSource;

import com.google.android.gms.internal.measurement.zznu;
import com.google.android.gms.internal.measurement.zzoa;
import com.google.android.gms.internal.measurement.zzob;
import com.google.android.gms.internal.measurement.zzon;
import com.google.android.gms.internal.measurement.zzoy;
import com.google.android.gms.internal.measurement.zzpe;
import com.google.android.gms.internal.measurement.zzpk;

import items.ItemEntry;

import lookup.StringResolver;

import shared.ObjectFilter;
import shared.ValueHolder;
import shared.ValueSupplier;

import sqlite.OpenHelper;
import sqlite.OpenHelperCallback;
import sqlite.OpenHelperFactory;

import sqlitehelper.DefaultOpenHelper;

/**
 * Implements several single-method interfaces. kind only affects get; the other methods ignore it.
 */
public final class ServiceFactory implements OpenHelperFactory, TimeSource, StringResolver, ValueSupplier, ObjectFilter {
    public final int kind;

    public ServiceFactory(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public long now() {
        // Wall-clock milliseconds since the epoch, so the value can jump when the device clock
        // changes.
        return System.currentTimeMillis();
    }

    @Override
    public String resolve(String first, String second) {
        // Returns null for every pair of inputs.
        return null;
    }

    @Override
    public boolean test(Object item) {
        ((ItemEntry) item).getClass();
        // Any ItemEntry passes; a null item throws NullPointerException, and any other type throws
        // ClassCastException.
        return true;
    }

    @Override
    public OpenHelper createHelper(ValueHolder holder) {
        // The casts fail if the holder is filled differently.
        boolean noBackup = holder.noBackup;
        String name = (String) holder.name;
        Context context = (Context) holder.context;
        OpenHelperCallback callback = (OpenHelperCallback) holder.callback;
        // noBackup is passed through unchanged from the holder.
        return new DefaultOpenHelper(context, name, callback, noBackup);
    }

    @Override
    public Object get() {
        // Kinds 13, 14, 15, 20 and the default cast the getter's result to int before boxing; the
        // other kinds return it as is.
        switch (this.kind) {
            case 6:
                return zznu.zza();
            case 7:
                return zzon.zza();
            case 8:
                return zzoy.zzc();
            case 9:
                return zzoy.zzj();
            case 10:
                return zzoy.zzh();
            case 11:
                return zzpk.zza();
            case 12:
                return zzpe.zzb();
            case 13:
                return (int) zznu.zzat();
            case 14:
                return (int) zznu.zzau();
            case 15:
                return (int) zznu.zzaw();
            case 16:
                return zznu.zzbl();
            case 17:
                return zzob.zzb();
            case 18:
                return zznu.zzad();
            case 19:
                return zznu.zzae();
            case 20:
                return (int) zznu.zzy();
            case 21:
                return zznu.zzab();
            case 22:
                return zznu.zzal();
            case 23:
                return zznu.zzba();
            case 24:
                return zznu.zzv();
            case 25:
                return zznu.zze();
            case 26:
                return zznu.zzr();
            case 27:
                return zznu.zzw();
            case 28:
                return zzoa.zza();
            // Any kind outside 6 to 28, including 0 to 5, ends here.
            default:
                return (int) zznu.zzay();
        }
    }
}
