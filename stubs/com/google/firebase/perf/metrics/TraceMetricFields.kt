// Stands in for the R8 names of the firebase-perf members that TraceMetricBuilder (merged into app.mediation.MultiRoleHandler) reads: Trace, Counter, Timer and TraceMetric.Builder members under their short names, each handing on to the real member.
@file:JvmName("TraceMetricFields")

package com.google.firebase.perf.metrics

import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.util.Timer
import com.google.firebase.perf.v1.TraceMetric
import java.util.concurrent.atomic.AtomicLong

val Trace.h: String get() = name

val Trace.o: Timer get() = startTime

val Trace.p: Timer get() = endTime

val Trace.i: Map<String, Counter> get() = counters

val Trace.l: List<Trace> get() = ArrayList(subtraces)

val Trace.k: List<PerfSession> get() = sessions

val Timer.a: Long get() = micros

fun Timer.b(end: Timer): Long = getDurationMicros(end)

val Counter.a: String get() = name

val Counter.b: AtomicLong get() = AtomicLong(count)

fun TraceMetric.Builder.l(name: String): TraceMetric.Builder = setName(name)

fun TraceMetric.Builder.j(clientStartTimeUs: Long): TraceMetric.Builder = setClientStartTimeUs(clientStartTimeUs)

fun TraceMetric.Builder.k(durationUs: Long): TraceMetric.Builder = setDurationUs(durationUs)

fun TraceMetric.Builder.h(value: Long, name: String): TraceMetric.Builder = putCounters(name, value)

fun TraceMetric.Builder.e(subtrace: TraceMetric): TraceMetric.Builder = addSubtraces(subtrace)

fun TraceMetric.Builder.g(attributes: Map<String, String>): TraceMetric.Builder = putAllCustomAttributes(attributes)

fun TraceMetric.Builder.a(sessions: Iterable<com.google.firebase.perf.v1.PerfSession>): TraceMetric.Builder =
    addAllPerfSessions(sessions)
