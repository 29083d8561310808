/*
 * Bundles several small callback implementations in one class, with the public mode field choosing
 * between variants where a method has more than one. It adapts enum numbers to protobuf enum
 * values, copies bytes from a buffer, and inspects StateObserver state. It supplies port 443 and
 * retry backoff defaults, and wraps named Firebase components in traced factories. It also
 * dispatches matrix encoding to a writer picked by format number, and encodes EncodingState
 * characters either as six-bit values packed three bytes per four characters or as one-byte
 * codewords with digit pairs and mode switches. The methods share no state except mode.
 */
package app.codec;

import bitgrid.BitGrid;

import campaignfetch.CampaignFetchDependencies;
import campaignfetch.FetchAction;

import campaigninput.CampaignFetchInput;

import com.bykv.vk.openvk.preload.geckox.f.zPz.XNjxLptpPoOOfL;
import com.google.android.gms.places_placereport.qqf.ZTwFVB;
import com.google.firebase.components.ComponentRegistrar;
import com.google.protobuf.Internal;

import components.ComponentSpec;
import components.RegistrarProcessor;

import core.PortProvider;
import core.StateObserver;

import encoder.EditorTool;
import encoder.EncodingState;
import encoder.ObservableDelegate;

import encoding.EncodingRules;

import gridwriters.GridWriter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import layeredwriters.LayeredWriter;

import app.util3.MiscUtils;

import model.EventType;
import model.RecordType;
import model.SourceType;

import tokens.ModeToken;

import tracing.TracedFactory;

import transport.BufferReadOperation;
import transport.ReadBuffer;
import transport.RetryBackoff;
import transport.ValueInspector;

import writers.BasicWriter;
import writers.PairWriter;
import writers.ProductWriter;
import writers.VariantWriter;

public final class UniversalAdapter implements RegistrarProcessor, CampaignFetchInput, ObservableDelegate, Internal.EnumLiteMap, Internal.ListAdapter.Converter, PortProvider, ValueInspector, BufferReadOperation, FetchAction, CampaignFetchDependencies {

    /**
     * Selects behaviour in findValueByNumber (10), encode (2 versus anything else) and toString
     * (28, 29); the no-argument and Object constructors set 22, the ModeToken constructor 23.
     */
    public int mode;

    public UniversalAdapter() {
        mode = 22;
    }

    public UniversalAdapter(int mode) {
        this.mode = mode;
    }

    public UniversalAdapter(ModeToken token) {
        this(23);
    }

    public UniversalAdapter(Object value) {
        this();
    }

    @Override
    public int read(ReadBuffer buffer, int mask, Object array, int offset) {
        // Copies mask bytes into array starting at offset, so array must be a byte[] with room for
        // offset + mask entries; the result is the next free index, e.g. offset 4 and mask 3 give
        // 7.
        buffer.readBytes((byte[]) array, offset, mask);
        return offset + mask;
    }

    @Override
    public Object apply(Object value) {
        return value;
    }

    @Override
    public Object convert(Object value) {
        // The value must be an Integer; when forNumber finds no SourceType constant, UNRECOGNIZED
        // is returned instead of null.
        SourceType type = SourceType.forNumber((Integer) value);
        return type == null ? SourceType.UNRECOGNIZED : type;
    }

    @Override
    public int getDefaultPort() {
        return 443;
    }

    @Override
    public boolean test(Object value) {
        // The argument must be a StateObserver, otherwise the cast throws ClassCastException;
        // count below has the same requirement.
        return ((StateObserver) value).hasState();
    }

    @Override
    public int count(Object value) {
        return ((StateObserver) value).stateCount();
    }

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        // Mode 10 resolves numbers against RecordType; every other mode, including the default 22,
        // uses EventType.
        return switch (this.mode) {
            case 10 -> RecordType.forNumber(number);
            default -> EventType.forNumber(number);
        };
    }

    /**
     * Builds a RetryBackoff with a 1 second initial delay and a 2 minute cap (1,000,000,000 and
     * 120,000,000,000 ns), multiplier 1.6, jitter 0.2 and a fresh Random.
     */
    public static RetryBackoff createBackoffDefaults() {
        RetryBackoff backoff = new RetryBackoff();
        backoff.random = new Random();
        long secondNanos = TimeUnit.SECONDS.toNanos(1);
        long maxNanos = TimeUnit.MINUTES.toNanos(2);
        backoff.maxBackoffNanos = maxNanos;
        backoff.multiplier = 1.6;
        backoff.jitter = 0.2;
        backoff.initialBackoffNanos = secondNanos;
        return backoff;
    }

    @Override
    public void run() {
    }

    @Override
    public BitGrid encodeMatrix(String contents, int mode, int width, int height, Map hints) {
        // Format 0 is rejected before any writer is chosen.
        if (mode == 0) {
            throw null;
        }
        // Formats map to writers through mode - 1, so format 1 gets LayeredWriter(1) and format 16
        // gets ProductWriter(2); formats 10, 13 and 14, anything above 16 and negatives have no
        // case and end in IllegalArgumentException.
        CampaignFetchInput writer = switch (mode - 1) {
            case 0 -> new LayeredWriter(1);
            case 1 -> new BasicWriter();
            case 2 -> new VariantWriter(1);
            case 3 -> new VariantWriter(2);
            case 4 -> new VariantWriter(0);
            case 5 -> new GridWriter(2);
            case 6 -> new ProductWriter(1);
            case 7 -> new ProductWriter(0);
            case 8 -> new PairWriter();
            case 10 -> new LayeredWriter(3);
            case 11 -> new GridWriter(4);
            case 14 -> new com.google.android.material.internal.b_2(15, 0);
            case 15 -> new ProductWriter(2);
            default -> throw new IllegalArgumentException("No encoder available for format ".concat(MiscUtils.barcodeFormatName(mode)));
        };
        // The chosen writer receives the original format number, not mode - 1, with the other
        // arguments unchanged.
        return writer.encodeMatrix(contents, mode, width, height, hints);
    }

    @Override
    public void encode(EncodingState context) {
        // Any mode other than 2 packs input characters as six-bit values; mode 2 writes one
        // codeword per character or digit pair, or a mode-switch codeword.
        if (this.mode != 2) {
            StringBuilder buffer = new StringBuilder();
            while (context.hasMoreCharacters()) {
                int current = context.currentChar();
                // Characters 32 to 63 keep their value and 64 to 94 drop by 64, so '0' stays 48
                // and 'A' becomes 1, each fitting in six bits; anything else goes to
                // EncodingRules.illegalCharacter and then throws.
                if (current >= 32 && current <= 63) {
                    buffer.append((char) current);
                } else if (current >= 64 && current <= 94) {
                    buffer.append((char) (current - 64));
                } else {
                    EncodingRules.illegalCharacter((char) current);
                    throw null;
                }
                // Position advances only after a character is accepted, so an illegal character
                // leaves it on that character.
                context.position++;
                if (buffer.length() < 4) {
                    continue;
                }
                // Each full group of four values becomes three characters of codewords and is
                // cleared from the buffer.
                String decoded = decodeQuartet(buffer);
                ((StringBuilder) context.codewords).append(decoded);
                buffer.delete(0, 4);
                // The comparison value is always 4 in this branch; any other look-ahead answer
                // sets newMode to 0 and stops packing after the completed group.
                if (EncodingRules.lookAheadTest(context.message, context.position, this.mode == 2 ? 0 : 4) != (this.mode == 2 ? 0 : 4)) {
                    context.newMode = 0;
                    break;
                }
            }
            // Value 31 is appended after the zero to three leftover values and counts as one of
            // them, so the buffer holds one to four entries; more than four would trip the check
            // below.
            buffer.append((char) 31);
            try {
                int minBufferBytes = buffer.length();
                if (minBufferBytes == 0) {
                    return;
                }
                // Only the 31 is buffered: the symbol is sized for the current codewords and grown
                // by one if the unread characters (length minus skipAtEnd minus position) exceed
                // the spare capacity; if they then fit into at most two spare codewords, nothing
                // is written.
                if (minBufferBytes == 1) {
                    context.updateSymbolInfo(context.getCodewordCount());
                    int extraBits = ((EditorTool) context.symbolInfo).dataCapacity - context.getCodewordCount();
                    int remainingInBuffer = context.message.length() - context.skipAtEnd - context.position;
                    if (remainingInBuffer > extraBits) {
                        context.updateSymbolInfo(context.getCodewordCount() + 1);
                        extraBits = ((EditorTool) context.symbolInfo).dataCapacity - context.getCodewordCount();
                    }
                    if (remainingInBuffer <= extraBits && extraBits <= 2) {
                        return;
                    }
                }
                if (minBufferBytes > 4) {
                    throw new IllegalStateException("Count must not exceed 4");
                }
                // minBufferBytes2 counts pending input characters without the 31; decodeQuartet
                // packs every entry, so a lone 31 becomes the single character 124.
                int minBufferBytes2 = minBufferBytes - 1;
                String decodedStr = decodeQuartet(buffer);
                // True only when the input is exhausted and at most two characters are pending.
                boolean hasMoreBytes = !context.hasMoreCharacters() && minBufferBytes2 <= 2;
                // With at most two pending characters the symbol is resized for them; if three or
                // more codewords stay free, the packed characters are written, the symbol is
                // resized to include them, and the method returns.
                if (minBufferBytes2 <= 2) {
                    context.updateSymbolInfo(context.getCodewordCount() + minBufferBytes2);
                    int bitsRemaining = ((EditorTool) context.symbolInfo).dataCapacity - context.getCodewordCount();
                    if (bitsRemaining >= 3) {
                        context.updateSymbolInfo(context.getCodewordCount() + decodedStr.length());
                        ((StringBuilder) context.codewords).append(decodedStr);
                        return;
                    }
                }
                // Otherwise, with input exhausted and at most two characters pending, the symbol
                // choice is dropped and position steps back over them, leaving them unconsumed; in
                // every other case the packed group is written.
                if (hasMoreBytes) {
                    context.symbolInfo = null;
                    context.position -= minBufferBytes2;
                } else {
                    ((StringBuilder) context.codewords).append(decodedStr);
                }
            } finally {
                // Runs on every exit from this try block, including the early returns and the
                // exception, so newMode ends as 0.
                context.newMode = 0;
            }
            return;
        } else {
            // Counts the run of digits starting at the current position, stopping at the end of
            // the message.
            int startPos = context.position;
            String text = context.message;
            int textLen = text.length();
            if (startPos < textLen) {
                char firstChar = text.charAt(startPos);
                int digitCount = 0;
                while (EncodingRules.isDigit(firstChar) && startPos < textLen) {
                    digitCount++;
                    startPos++;
                    if (startPos < textLen) {
                        firstChar = text.charAt(startPos);
                    }
                }
                // Two consecutive digits share one codeword.
                if (digitCount >= 2) {
                    int digit1 = text.charAt(context.position);
                    int digit2 = text.charAt(context.position + 1);
                    if (EncodingRules.isDigit((char) digit1) && EncodingRules.isDigit((char) digit2)) {
                        // For "47" num is 47 and codeword 177 is written; pairs 00 to 99 use
                        // codewords 130 to 229.
                        int num = (digit1 - '0') * 10 + (digit2 - '0');
                        context.writeCodeword((char) (num + 130));
                        context.position += 2;
                        return;
                    } else {
                        throw new IllegalArgumentException(new StringBuilder(ZTwFVB.MBqMOcdgGCXnam).append((char) digit1).append((char) digit2).toString());
                    }
                }
            }
            int encodedMode = context.currentChar();
            // In this branch the comparison value is 0; results 1 to 5 write codeword 230, 239,
            // 238, 240 or 231 respectively, set newMode and consume no input, and other results
            // throw.
            int nextMode = EncodingRules.lookAheadTest(context.message, context.position, this.mode == 2 ? 0 : 4);
            if (nextMode != (this.mode == 2 ? 0 : 4)) {
                if (nextMode == 1) {
                    context.writeCodeword((char) 230);
                    context.newMode = 1;
                    return;
                } else if (nextMode == 2) {
                    context.writeCodeword((char) 239);
                    context.newMode = 2;
                    return;
                } else if (nextMode == 3) {
                    context.writeCodeword((char) 238);
                    context.newMode = 3;
                    return;
                } else if (nextMode == 4) {
                    context.writeCodeword((char) 240);
                    context.newMode = 4;
                    return;
                } else if (nextMode == 5) {
                    context.writeCodeword((char) 231);
                    context.newMode = 5;
                    return;
                } else {
                    throw new IllegalStateException("Illegal mode: " + nextMode);
                }
            } else if (EncodingRules.isExtendedAscii((char) encodedMode)) {
                context.writeCodeword((char) 235);
                context.writeCodeword((char) (encodedMode - 127));
                context.position++;
            } else {
                // Other characters are written as value plus one, so 'A' (65) becomes 66.
                context.writeCodeword((char) (encodedMode + 1));
                context.position++;
            }
        }
    }

    @Override
    public String toString() {
        // Modes 28 and 29 give fixed names; every other mode falls back to Object.toString.
        return switch (this.mode) {
            case 28 -> XNjxLptpPoOOfL.djDXwnS;
            case 29 -> "IdentityFunction";
            default -> super.toString();
        };
    }

    @Override
    public List processRegistrar(ComponentRegistrar registrar) {
        // Raw casts treat the registrar's components as ComponentSpec; an element of another type
        // fails with ClassCastException in the loop.
        List<ComponentSpec> components = (List<ComponentSpec>) (List) registrar.getComponents();
        ArrayList processed = new ArrayList();
        // Order is kept; a named component is rebuilt with every field copied except the factory,
        // which becomes a TracedFactory over the original component and its name, while unnamed
        // ones are added unchanged to a new list.
        for (ComponentSpec component : components) {
            String name = component.name;
            if (name != null) {
                TracedFactory transformer = new TracedFactory(name, component, 1);
                component = new ComponentSpec(name, component.providedInterfaces, component.dependencies, component.instantiation, component.type, transformer, component.publishedEvents);
            }
            processed.add(component);
        }
        return processed;
    }

    // Packs up to four 6-bit values into up to three 8-bit characters.
    public static String decodeQuartet(StringBuilder buffer) {
        // An empty buffer throws; one to four entries give one, two, three and three characters,
        // with missing entries counted as 0.
        int len = buffer.length();
        if (len == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }
        char char1 = buffer.charAt(0);
        char char2 = len >= 2 ? buffer.charAt(1) : 0;
        char char3 = len >= 3 ? buffer.charAt(2) : 0;
        char char4 = len >= 4 ? buffer.charAt(3) : 0;
        // The four six-bit values form one 24-bit number split into bytes, so 1, 2, 3, 4 give
        // 270532 and then the characters 4, 32 and 196.
        int chunk = (char1 << 18) + (char2 << 12) + (char3 << 6) + char4;
        char byte1 = (char) ((chunk >> 16) & 255);
        char byte2 = (char) ((chunk >> 8) & 255);
        char byte3 = (char) (chunk & 255);
        StringBuilder resultBuffer = new StringBuilder(3);
        resultBuffer.append(byte1);
        if (len >= 2) {
            resultBuffer.append(byte2);
        }
        if (len >= 3) {
            resultBuffer.append(byte3);
        }
        return resultBuffer.toString();
    }
}
