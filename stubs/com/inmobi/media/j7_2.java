// Stands in for InMobi's internal class com.inmobi.media.j7_2 (R8-renamed, not served): the ad part
// that v7_2 reports a click on; the stand-in SDK never loads an ad, so none is ever made.
package com.inmobi.media;

public final class j7_2 {
}
