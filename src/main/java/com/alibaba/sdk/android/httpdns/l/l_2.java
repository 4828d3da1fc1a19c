/*
 * Keeps an in-memory cache of host IP records per cache key in step with a local database table
 * and with fresh lookup answers. Answers enter through d, which creates or updates v4 and v6
 * records and hands selected ones to an l$c task on the executor c.n; g and c only overwrite the
 * IP list of an existing record. Once flag b is set, the first call to a loads the stored rows for
 * the current region through h and f. That load deletes expired rows and sends unexpired v4
 * entries to the probe object d. Method a then builds a per-type result, merging v4 and v6 records
 * when both are asked for, and caches it.
 */
package com.alibaba.sdk.android.httpdns.l;

import android.database.Cursor;
import android.text.TextUtils;

import com.alibaba.sdk.android.httpdns.HTTPDNSResult;
import com.alibaba.sdk.android.httpdns.RequestIpType;
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;
import com.alibaba.sdk.android.httpdns.utils.CommonUtil;
import com.rentelix.lib.api.dns.OKHttpAliyController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import ttl.TtlChanger;

public class l_2 {

    public final f_2 e;
    public final com.alibaba.sdk.android.httpdns.f.c_2 c;
    /**
     * Hostnames listed here are left out of b()'s result, lose the loaded-from-disk mark in f, and
     * are queued in g and d even when b is false.
     */
    public final ArrayList g_3 = new ArrayList<>();
    public final com.alibaba.sdk.android.httpdns.j.b_2 d;

    /**
     * When true, g and d queue every updated record to c.n, and h is allowed to load stored rows;
     * set by e(boolean).
     */
    public boolean b = false;
    /**
     * Set once the stored rows have been loaded; volatile so the unlocked check in h sees the
     * value written under lock i.
     */
    public volatile boolean h = false;

    public final com.alibaba.sdk.android.httpdns.b.b_2 a_4;

    public final Object i = new Object();

    /**
     * When set, d passes each looked-up ttl through changeTtl on its controller before storing it.
     */
    public TtlChanger f;

    public l_2(com.alibaba.sdk.android.httpdns.f.c_2 config, com.alibaba.sdk.android.httpdns.j.b_2 probeManager,
            com.alibaba.sdk.android.httpdns.b.b_2 hostDatabase, f_2 regionRegistry) {
        this.c = config;
        this.d = probeManager;
        this.a_4 = hostDatabase;
        this.e = regionRegistry;
    }

    /**
     * The flag is stored before l$f is scheduled on c.n; any exception from the submit is dropped,
     * leaving the flag set.
     */
    public final void e(boolean enable) {
        this.b = enable;

        try {
            c.n.execute(new l$f(this));
        } catch (Throwable throwable) {
            // just ignore
        }
    }

    /**
     * Replaces only the IP list of an existing record in cacheKey's v4 or v6 map, keeping its time
     * and ttl; with no record, nothing changes in memory.
     */
    public final void g(String hostname, RequestIpType type, String cacheKey, String[] ipArray) {
        e_2 regionCache = e.a(cacheKey);
        com.alibaba.sdk.android.httpdns.b.a_2 record;
        switch (type) {
            case v6:
                record = (com.alibaba.sdk.android.httpdns.b.a_2) regionCache.b.get(hostname);
                if (record != null) {
                    record.d = ipArray;
                }
                break;
            case v4:
                record = (com.alibaba.sdk.android.httpdns.b.a_2) regionCache.a.get(hostname);
                if (record != null) {
                    record.d = ipArray;
                }
                break;
            default:
                throw new IllegalStateException("type should be v4 or b6");
        }

        // The record is queued to an l$b task only when b is set or the host is listed in g_3.
        if (b || g_3.contains(hostname)) {
            ArrayList list = new ArrayList<>();
            list.add(record);

            try {
                c.n.execute(new l$b(this, list));
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /**
     * Only v4 and v6 reach g; both and any other type are just logged, so a combined update has to
     * be split by the caller.
     */
    public final void c(String hostname, RequestIpType type, String cacheKey, String[] ipArray) {
        switch (type) {
            case v4:
                g(hostname, RequestIpType.v4, cacheKey, ipArray);
                break;
            case v6:
                g(hostname, RequestIpType.v6, cacheKey, ipArray);
                break;
            default:
                HttpDnsLog.c("update both is impossible for " + hostname);
                break;
        }
    }

    /**
     * 返回当前已经缓存的域名列表
     */
    public final HashMap b() {
        // Reads only the default cache e.a, not per-key caches. A host with non-empty v4 IPs maps
        // to v4, one with only v6 IPs to v6; with both, the v6 pass finds v4 already present and
        // writes both.
        e_2 defaultCache = e.a;
        HashMap map = new HashMap<>();
        for (com.alibaba.sdk.android.httpdns.b.a_2 hostRecord : (Collection<com.alibaba.sdk.android.httpdns.b.a_2>) defaultCache.a.values()) {
            String[] ips = hostRecord.d;
            if (ips != null && ips.length > 0) {
                map.put(hostRecord.c, RequestIpType.v4);
            }
        }
        for (com.alibaba.sdk.android.httpdns.b.a_2 hostRecord : (Collection<com.alibaba.sdk.android.httpdns.b.a_2>) defaultCache.b.values()) {
            String[] ips = hostRecord.d;
            if (ips != null && ips.length > 0) {
                RequestIpType type = (RequestIpType) map.get(hostRecord.c);
                map.put(hostRecord.c, type == null ? RequestIpType.v6 : RequestIpType.both);
            }
        }
        // Hosts in g_3 are removed last, so they never appear whatever IPs are cached.
        for (Object host : g_3) {
            map.remove((String) host);
        }

        return map;
    }

    public final void h() {
        // Loads stored rows at most once and only after b is set; the check is repeated under i so
        // concurrent first callers run one load while later calls return without locking.
        if (!b || h) {
            return;
        }

        synchronized (i) {
            if (!h) {
                f();
                h = true;
            }
        }
    }

    public final void f() {
        // The region is captured before reading so a region change during the load can be detected
        // afterwards.
        String originRegion = c.h;
        com.alibaba.sdk.android.httpdns.b.b_2 database = this.a_4;
        ArrayList hostRecordList = new ArrayList<>();
        // The database object's lock b covers the lazy open of the writable handle, kept in
        // database.c, and the query. Any failure is logged and leaves the list with the rows read
        // so far.
        synchronized (database.b) {
            Cursor cursor = null;
            try {
                if (database.c == null) {
                    try {
                        database.c = database.getWritableDatabase();
                    } catch (Exception e) {
                        // ignore
                    }
                }
                cursor = database.c.query("host", null, "region = ?", new String[]{originRegion}, null, null, null);
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        com.alibaba.sdk.android.httpdns.b.a_2 record = new com.alibaba.sdk.android.httpdns.b.a_2();
                        record.a = cursor.getLong(cursor.getColumnIndex("id"));
                        record.b = cursor.getString(cursor.getColumnIndex("region"));
                        record.c = cursor.getString(cursor.getColumnIndex("host"));
                        record.d = CommonUtil.j(cursor.getString(cursor.getColumnIndex("ips")));
                        record.e = cursor.getInt(cursor.getColumnIndex("type"));
                        record.f = cursor.getInt(cursor.getColumnIndex("ttl"));
                        record.g = cursor.getLong(cursor.getColumnIndex("time"));
                        record.h = cursor.getString(cursor.getColumnIndex("extra"));
                        record.i = cursor.getString(cursor.getColumnIndex("cache_key"));
                        // j marks a record as loaded from disk; it is cleared below for rows
                        // without IPs or for hosts in g_3, and d clears it whenever it refreshes
                        // the record.
                        record.j = true;
                        record.l = cursor.getString(cursor.getColumnIndex("no_ip_code"));
                        hostRecordList.add(record);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                HttpDnsLog.d("read from db fail " + database.a, e);
            } finally {
                // The cursor is closed inside the lock, and a failing close is ignored.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Exception e) {
                        // ignore
                    }
                }
            }
        }

        for (Object item : hostRecordList) {
            com.alibaba.sdk.android.httpdns.b.a_2 record = (com.alibaba.sdk.android.httpdns.b.a_2) item;
            if (record.d == null || record.d.length == 0) {
                record.j = false;
            }

            if (g_3.contains(record.c)) {
                record.j = false;
            }

            e_2 regionCache = e.a(record.i);
            // Rows whose type is neither the v4 nor the v6 ordinal are read but not cached.
            if (record.e == RequestIpType.v4.ordinal()) {
                regionCache.a.put(record.c, record);
            } else if (record.e == RequestIpType.v6.ordinal()) {
                regionCache.b.put(record.c, record);
            }
        }

        ArrayList needDelete = new ArrayList<>();
        for (Object item : hostRecordList) {
            com.alibaba.sdk.android.httpdns.b.a_2 record = (com.alibaba.sdk.android.httpdns.b.a_2) item;
            // A row expires ttl seconds after its stored time in ms: time 1,000,000 with ttl 60
            // expires once the clock passes 1,060,000. Expired rows are deleted through a_4.b but
            // stay in the in-memory maps.
            boolean expired = System.currentTimeMillis() > (record.f * 1000L + record.g);
            if (expired) {
                needDelete.add(record);
            }
        }
        a_4.b(needDelete);
        // 如果当前的region已经和读取时的region不一致了
        if (!c.h.equals(originRegion)) {
            // In that case e.b() runs and no record is probed.
            e.b();
        } else {
            for (Object item : hostRecordList) {
                com.alibaba.sdk.android.httpdns.b.a_2 record = (com.alibaba.sdk.android.httpdns.b.a_2) item;
                RequestIpType type = RequestIpType.values()[record.e];
                // Expiry is recomputed from the current clock, and each l$a callback is bound to
                // its own record.
                boolean expired = System.currentTimeMillis() > (record.f * 1000L + record.g);
                // 仅对未过期的v4记录做探测
                if (!expired && type == RequestIpType.v4) {
                    d.a(record.c, record.d, new l$a(this, record));
                }
            }
        }
    }

    /**
     * Records are updated in place when present, so existing references to a record see the new
     * IPs, ttl, time and region. All records that qualify are queued together in one l$c task.
     */
    public final void d(String region, j_2 lookup, String cacheKey) {
        ArrayList list = new ArrayList<>();
        for (Object obj : lookup.a) {
            j_2.a_2 item = (j_2.a_2) obj;
            String host = item.a;
            RequestIpType type = item.b;

            int ttl = item.d;
            if (f != null) {
                // The adjusted ttl is used both for new records and for updates.
                ttl = OKHttpAliyController.changeTtl((OKHttpAliyController) f.controller, host, type, ttl);
            }

            e_2 regionCache = e.a(cacheKey);
            ConcurrentHashMap records;
            switch (type) {
                case v6:
                    records = regionCache.b;
                    break;
                case v4:
                    records = regionCache.a;
                    break;
                default:
                    throw new IllegalStateException("type should be v4 or b6");
            }
            // 这里put到缓存里面
            com.alibaba.sdk.android.httpdns.b.a_2 dbRecord = (com.alibaba.sdk.android.httpdns.b.a_2) records.get(host);
            if (dbRecord == null) {
                // A missing record is built by the a_2.a factory from region, host, type, extra,
                // cache key, IPs, ttl, lookup.b and item.f, then put under the host.
                dbRecord = com.alibaba.sdk.android.httpdns.b.a_2.a(region, host, type, item.e, cacheKey, item.c, ttl, lookup.b, item.f);
                records.put(host, dbRecord);
            } else {
                dbRecord.b = region;
                // Resetting g to now restarts the expiry window, since expiry is g plus f seconds.
                dbRecord.g = System.currentTimeMillis();
                dbRecord.d = item.c;
                dbRecord.f = ttl;
                dbRecord.h = item.e;
                dbRecord.j = false;
                dbRecord.k = lookup.b;
                dbRecord.l = item.f;
            }

            // Answers with a null or empty IP list are always queued, even when b is false.
            if (b || g_3.contains(item.a) || item.c == null || item.c.length == 0) {
                list.add(dbRecord);
            }
        }

        // No task is submitted when nothing qualified; submit failures are ignored.
        if (list.size() > 0) {
            try {
                c.n.execute(new l$c(this, list));
            } catch (Exception e) {
                // ignore
            }
        }
    }

    public final com.alibaba.sdk.android.httpdns.a.a_2 a(String hostname, RequestIpType ipType, String cacheKey) {
        // The first call may block here on the one-time load of stored rows.
        h();

        // The previously built result for the type is fetched first and then refreshed from the
        // records; null is returned when neither exists.
        e_2 regionCache = e.a(cacheKey);
        ConcurrentHashMap v6Results = regionCache.d;
        ConcurrentHashMap v4Results = regionCache.c;
        ConcurrentHashMap bothResults = regionCache.e;
        com.alibaba.sdk.android.httpdns.a.a_2 ipRecord;

        switch (ipType) {
            case v6:
                ipRecord = (com.alibaba.sdk.android.httpdns.a.a_2) v6Results.get(hostname);
                break;
            case v4:
                ipRecord = (com.alibaba.sdk.android.httpdns.a.a_2) v4Results.get(hostname);
                break;
            case both:
                ipRecord = (com.alibaba.sdk.android.httpdns.a.a_2) bothResults.get(hostname);
                break;
            default:
                ipRecord = null;
                break;
        }

        com.alibaba.sdk.android.httpdns.b.a_2 record = null;
        // For v4 or v6 the single record is copied below. Any other type, in practice both, merges
        // here only when both records exist; otherwise the cached result stays as it was.
        switch (ipType) {
            case v6:
                record = (com.alibaba.sdk.android.httpdns.b.a_2) regionCache.b.get(hostname);
                break;
            case v4:
                record = (com.alibaba.sdk.android.httpdns.b.a_2) regionCache.a.get(hostname);
                break;
            default: {
                com.alibaba.sdk.android.httpdns.b.a_2 v4Record = (com.alibaba.sdk.android.httpdns.b.a_2) regionCache.a.get(hostname);
                com.alibaba.sdk.android.httpdns.b.a_2 v6Record = (com.alibaba.sdk.android.httpdns.b.a_2) regionCache.b.get(hostname);
                if (v4Record == null || v6Record == null) {
                    break;
                }
                if (ipRecord == null) {
                    ipRecord = new com.alibaba.sdk.android.httpdns.a.a_2(hostname);
                }
                ArrayList<com.alibaba.sdk.android.httpdns.b.a_2> recordList = new ArrayList<>();
                recordList.add(v4Record);
                recordList.add(v6Record);

                // 合并v4和v6记录：取最早的时间、最小的ttl
                HTTPDNSResult result = ipRecord.a;
                // Only records whose host equals the result's host count. The v4 IPs go to
                // result.b and the v6 IPs to result.c; times 100 and 200 with ttls 60 and 30 give
                // 100 and 30. fromDb is true if either record came from disk, and a later
                // non-empty extra overrides an earlier one.
                long time = System.currentTimeMillis();
                int minTtl = Integer.MAX_VALUE;
                boolean fromDb = false;
                String extra = null;
                for (com.alibaba.sdk.android.httpdns.b.a_2 hostRecord : recordList) {
                    if (hostRecord.c.equals(result.a)) {
                        if (hostRecord.e == RequestIpType.v4.ordinal()) {
                            result.b = hostRecord.d;
                        } else if (hostRecord.e == RequestIpType.v6.ordinal()) {
                            result.c = hostRecord.d;
                        }
                        if (hostRecord.h != null && !hostRecord.h.isEmpty()) {
                            extra = hostRecord.h;
                        }
                        if (time > hostRecord.g) {
                            time = hostRecord.g;
                        }
                        if (minTtl > hostRecord.f) {
                            minTtl = hostRecord.f;
                        }
                        fromDb |= hostRecord.j;
                    }
                }
                result.d = !TextUtils.isEmpty(extra) ? extra : "";
                result.e = time;
                result.f = minTtl;
                result.g = fromDb;
                // ipRecord.b takes the last non-empty k among the matching records and stays
                // unchanged when there is none.
                for (com.alibaba.sdk.android.httpdns.b.a_2 hostRecord : recordList) {
                    if (hostRecord.c.equals(result.a) && !TextUtils.isEmpty(hostRecord.k)) {
                        ipRecord.b = hostRecord.k;
                    }
                }
                break;
            }
        }

        if (record != null) {
            if (ipRecord == null) {
                ipRecord = new com.alibaba.sdk.android.httpdns.a.a_2(hostname);
            }
            HTTPDNSResult result = ipRecord.a;
            // Fields are copied only when the record's host equals the result's host, but
            // ipRecord.b is set from k in either case, possibly to null.
            if (record.c.equals(result.a)) {
                if (record.e == RequestIpType.v4.ordinal()) {
                    result.b = record.d;
                } else if (record.e == RequestIpType.v6.ordinal()) {
                    result.c = record.d;
                }
                result.d = !TextUtils.isEmpty(record.h) ? record.h : "";
                result.e = record.g;
                result.f = record.f;
                result.g = record.j;
            }
            ipRecord.b = record.k;
        }

        // The refreshed object is stored back in the map for the requested type, so the next call
        // starts from it.
        if (ipRecord != null) {
            switch (ipType) {
                case v6:
                    v6Results.put(hostname, ipRecord);
                    break;
                case v4:
                    v4Results.put(hostname, ipRecord);
                    break;
                case both:
                    bothResults.put(hostname, ipRecord);
                    break;
                default:
                    break;
            }
        }
        return ipRecord;
    }

}
