/*
 * Rebuilds objects from Android Parcels for about thirty media, navigation, paging, image-cache,
 * image-cropper and login-SDK classes, with one Parcelable.Creator class serving all of them. The
 * final type field, set once in the constructor, picks the target class in both createFromParcel
 * and newArray, and the two switches use the same numbering. Many branches hand the parcel to the
 * target library's own CREATOR or constructor. The rest read the fields inline, in the exact order
 * the writer put them. Any type outside 0–28 falls through to the default branch in both methods.
 */
package app.parcel;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.GeobFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.metadata.id3.MlltFrame;
import androidx.media3.extractor.metadata.id3.PrivFrame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.metadata.id3.UrlLinkFrame;
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata;
import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry;
import androidx.media3.extractor.metadata.scte35.PrivateCommand;
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand;
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand;
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand;
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand;
import androidx.media3.extractor.metadata.vorbis.VorbisComment;
import androidx.navigation.NavBackStackEntryState;
import androidx.paging.compose.PagingPlaceholderKey;
import androidx.versionedparcelable.ParcelImpl;

import be.m0_2;

import coil.memory.MemoryCache;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageOptions;
import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.AuthenticationTokenClaims;
import com.facebook.AuthenticationTokenHeader;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.facebook.login.CustomTabLoginMethodHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import com.canhub.cropper.CropImageView;

import uj.q1_2;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Type selector shared by both switches; 0–28 name explicit classes, and every other value,
     * such as 29 or -1, selects the default branch.
     */
    public final int type;

    /**
     * No range check is made here, so a wrong type is not rejected; it silently produces the
     * default class later.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads from the parcel's current position and must consume exactly what the writer wrote,
     * field by field. One read too many or too few shifts every later read in a parcel that holds
     * several objects.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return CommentFrame.CREATOR.createFromParcel(parcel);
            case 1:
                return GeobFrame.CREATOR.createFromParcel(parcel);
            case 2:
                return InternalFrame.CREATOR.createFromParcel(parcel);
            case 3:
                return MlltFrame.CREATOR.createFromParcel(parcel);
            case 4:
                return PrivFrame.CREATOR.createFromParcel(parcel);
            case 5:
                // The first string and the string array must be non-null, or requireNonNull throws
                // NullPointerException; the middle string may be null. The array passes through
                // m0_2.p before reaching the frame constructor.
                String readString = parcel.readString();
                Objects.requireNonNull(readString);
                String readString2 = parcel.readString();
                String[] values = parcel.createStringArray();
                Objects.requireNonNull(values);
                return new TextInformationFrame(readString, readString2, m0_2.p(values));
            case 6:
                return UrlLinkFrame.CREATOR.createFromParcel(parcel);
            case 7:
                return MotionPhotoMetadata.CREATOR.createFromParcel(parcel);
            case 8:
                return SmtaMetadataEntry.CREATOR.createFromParcel(parcel);
            case 9:
                return PrivateCommand.CREATOR.createFromParcel(parcel);
            case 10:
                return SpliceInsertCommand.CREATOR.createFromParcel(parcel);
            case 11:
                // Nothing is read here, so the parcel position stays where it was; the writer must
                // write no bytes for this command.
                return new SpliceNullCommand();
            case 12:
                return SpliceScheduleCommand.CREATOR.createFromParcel(parcel);
            case 13:
                // Both longs are read in writer order; media3 keeps the constructor private, so its
                // own creator reads them.
                return TimeSignalCommand.CREATOR.createFromParcel(parcel);
            case 14:
                return VorbisComment.CREATOR.createFromParcel(parcel);
            case 15:
                q1_2.s(parcel, "inParcel");
                // From here on, the constructors that take a Parcel read their own fields, so the
                // layout is defined by those classes.
                return new NavBackStackEntryState(parcel);
            case 16:
                q1_2.s(parcel, "parcel");
                // The whole key is a single int.
                return new PagingPlaceholderKey(parcel.readInt());
            case 17:
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 18:
                // Layout is a string, an int count n, then n key/value string pairs. For n = 2
                // this reads five strings in all: the first string, then k1, v1, k2, v2.
                String readString3 = parcel.readString();
                q1_2.p(readString3);
                int readInt = parcel.readInt();
                // LinkedHashMap keeps insertion order, so the map iterates in the writer's order.
                // A negative count makes this constructor throw IllegalArgumentException, and a
                // count of 0 yields an empty map.
                Map linkedHashMap = new LinkedHashMap(readInt);
                int i = 0;
                while (i < readInt) {
                    String readString4 = parcel.readString();
                    q1_2.p(readString4);
                    readString2 = parcel.readString();
                    q1_2.p(readString2);
                    linkedHashMap.put(readString4, readString2);
                    i++;
                }
                return new MemoryCache.Key(readString3, linkedHashMap);
            case 19: {
                q1_2.s(parcel, "in");
                // readParcelable returns null where the writer wrote null, and the cast lets that
                // null through. Both Uris therefore may be absent, and so may the Rects below.
                Uri uri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                Uri secondUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                // The error travels as a Java-serialized object, so its class must be serializable
                // on both sides.
                Exception exception = (Exception) parcel.readSerializable();
                float[] floats = parcel.createFloatArray();
                q1_2.p(floats);
                Rect firstRect = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
                Rect secondRect = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
                int firstInt = parcel.readInt();
                int secondInt = parcel.readInt();
                // The served cropper takes each Rect before its int: crop rect, rotation, whole image rect, sample size.
                return new CropImage.ActivityResult(uri, secondUri, exception, floats, firstRect, firstInt, secondRect, secondInt);
            }
            case 20:
                Integer num = null;
                q1_2.s(parcel, "parcel");
                // Booleans travel as ints: 0 is false and any other value is true, so 1 and 2 both
                // read as true.
                boolean z = parcel.readInt() != 0;
                boolean z2 = parcel.readInt() != 0;
                // Enum constants travel by name. An unknown name makes valueOf throw
                // IllegalArgumentException, and a null string makes it throw NullPointerException,
                // which aborts the whole read.
                CropImageView.CropShape valueOf = CropImageView.CropShape.valueOf(parcel.readString());
                CropImageView.CropCornerShape valueOf2 = CropImageView.CropCornerShape.valueOf(parcel.readString());
                float readFloat = parcel.readFloat();
                float readFloat2 = parcel.readFloat();
                float readFloat3 = parcel.readFloat();
                CropImageView.Guidelines valueOf3 = CropImageView.Guidelines.valueOf(parcel.readString());
                CropImageView.ScaleType valueOf4 = CropImageView.ScaleType.valueOf(parcel.readString());
                boolean z3 = parcel.readInt() != 0;
                boolean z4 = parcel.readInt() != 0;
                boolean z5 = parcel.readInt() != 0;
                int readInt2 = parcel.readInt();
                boolean z6 = parcel.readInt() != 0;
                boolean z7 = parcel.readInt() != 0;
                boolean z8 = parcel.readInt() != 0;
                int readInt3 = parcel.readInt();
                float readFloat4 = parcel.readFloat();
                boolean z9 = parcel.readInt() != 0;
                int readInt4 = parcel.readInt();
                int readInt5 = parcel.readInt();
                float readFloat5 = parcel.readFloat();
                int readInt6 = parcel.readInt();
                float readFloat6 = parcel.readFloat();
                float readFloat7 = parcel.readFloat();
                float readFloat8 = parcel.readFloat();
                int readInt7 = parcel.readInt();
                int readInt8 = parcel.readInt();
                float readFloat9 = parcel.readFloat();
                int readInt9 = parcel.readInt();
                int readInt10 = parcel.readInt();
                int readInt11 = parcel.readInt();
                int readInt12 = parcel.readInt();
                int readInt13 = parcel.readInt();
                int readInt14 = parcel.readInt();
                int readInt15 = parcel.readInt();
                int readInt16 = parcel.readInt();
                // TextUtils.CHAR_SEQUENCE_CREATOR reads text written by TextUtils.writeToParcel,
                // so any spans the writer kept are rebuilt here.
                CharSequence charSequence = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                int readInt17 = parcel.readInt();
                // A nullable Integer is a presence int followed by the value only when the flag is
                // non-zero. Flag 0 gives null and uses one int; flag 1 then 42 gives 42 and uses
                // two. The ternary reads the flag first, which keeps this order.
                Integer valueOf5 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // This Uri and the Rect below load through CropImageOptions' class loader, where
                // the earlier result branch used Uri's and Rect's own loaders.
                Uri uri4 = (Uri) parcel.readParcelable(CropImageOptions.class.getClassLoader());
                // The compress format is also stored by name, with the same valueOf failure cases
                // as the enums above.
                Bitmap.CompressFormat valueOf6 = Bitmap.CompressFormat.valueOf(parcel.readString());
                int readInt18 = parcel.readInt();
                int readInt19 = parcel.readInt();
                int readInt20 = parcel.readInt();
                // The request-size option is read as a string and converted by k9.c_2.G instead of
                // by valueOf.
                CropImageView.RequestSizeOptions parseRequestSizeOption = k9.c_2.G(parcel.readString());
                boolean z10 = parcel.readInt() != 0;
                Rect rect = (Rect) parcel.readParcelable(CropImageOptions.class.getClassLoader());
                int readInt21 = parcel.readInt();
                boolean z11 = parcel.readInt() != 0;
                boolean z12 = parcel.readInt() != 0;
                boolean z13 = parcel.readInt() != 0;
                int readInt22 = parcel.readInt();
                boolean z14 = parcel.readInt() != 0;
                boolean z15 = parcel.readInt() != 0;
                CharSequence charSequence2 = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                int readInt23 = parcel.readInt();
                boolean z16 = parcel.readInt() != 0;
                boolean z17 = parcel.readInt() != 0;
                // This reuses the readString2 local declared in an earlier branch. The string may
                // be null.
                readString2 = parcel.readString();
                // createStringArrayList returns null when the writer wrote a null list, so the
                // list argument can be null.
                ArrayList<String> stringList = parcel.createStringArrayList();
                float readFloat10 = parcel.readFloat();
                int readInt24 = parcel.readInt();
                String readString5 = parcel.readString();
                int readInt25 = parcel.readInt();
                Integer valueOf7 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer valueOf8 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer valueOf9 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // This is the same nullable-Integer encoding written as an if; num starts as null,
                // so flag 0 leaves it null.
                if (parcel.readInt() != 0) {
                    num = Integer.valueOf(parcel.readInt());
                }
                // The argument order must match the read order above. Many neighbouring arguments
                // share a type, so a swap still compiles but silently exchanges values.
                // The served cropper has one more flag after these three, canChangeCropWindow, which
                // this layout does not carry; it gets the cropper's default, true.
                return new CropImageOptions(z, z2, valueOf, valueOf2, readFloat, readFloat2, readFloat3, valueOf3, valueOf4, z3, z4, z5, readInt2, z6, z7, z8, true, readInt3, readFloat4, z9, readInt4, readInt5, readFloat5, readInt6, readFloat6, readFloat7, readFloat8, readInt7, readInt8, readFloat9, readInt9, readInt10, readInt11, readInt12, readInt13, readInt14, readInt15, readInt16, charSequence, readInt17, valueOf5, uri4, valueOf6, readInt18, readInt19, readInt20, parseRequestSizeOption, z10, rect, readInt21, z11, z12, z13, readInt22, z14, z15, charSequence2, readInt23, z16, z17, readString2, stringList, readFloat10, readInt24, readString5, readInt25, valueOf7, valueOf8, valueOf9, num);
            case 21:
                q1_2.s(parcel, "source");
                return new AccessToken(parcel);
            case 22:
                q1_2.s(parcel, "source");
                return new AuthenticationToken(parcel);
            case 23:
                q1_2.s(parcel, "source");
                return new AuthenticationTokenClaims(parcel);
            case 24:
                q1_2.s(parcel, "source");
                return new AuthenticationTokenHeader(parcel);
            case 25:
                q1_2.s(parcel, "parcel");
                // Three ints are read, then four strings; the SDK keeps that constructor private, so
                // its own creator reads them.
                return FacebookRequestError.CREATOR.createFromParcel(parcel);
            case 26:
                q1_2.s(parcel, "source");
                return GraphRequest.ParcelableResourceWithMimeType.CREATOR.createFromParcel(parcel);
            case 27:
                q1_2.s(parcel, "source");
                return Profile.CREATOR.createFromParcel(parcel);
            case 28:
                // Unlike its neighbours, this branch passes the parcel straight to the constructor
                // without the q1_2.s call.
                return new WrappedParcelable(parcel);
            default:
                // This branch handles type 29 and every out-of-range type, negative ones included.
                q1_2.s(parcel, "source");
                return CustomTabLoginMethodHandler.CREATOR.createFromParcel(parcel);
        }
    }

    /**
     * Allocates an array of the same class createFromParcel builds for this type, so the two
     * switches must stay in step. Every slot starts null, and a negative length throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                // Each case returns a typed array rather than Object[], so a caller's cast to the
                // element type works.
                return new CommentFrame[i];
            case 1:
                return new GeobFrame[i];
            case 2:
                return new InternalFrame[i];
            case 3:
                return new MlltFrame[i];
            case 4:
                return new PrivFrame[i];
            case 5:
                return new TextInformationFrame[i];
            case 6:
                return new UrlLinkFrame[i];
            case 7:
                return new MotionPhotoMetadata[i];
            case 8:
                return new SmtaMetadataEntry[i];
            case 9:
                return new PrivateCommand[i];
            case 10:
                return new SpliceInsertCommand[i];
            case 11:
                return new SpliceNullCommand[i];
            case 12:
                return new SpliceScheduleCommand[i];
            case 13:
                return new TimeSignalCommand[i];
            case 14:
                return new VorbisComment[i];
            case 15:
                return new NavBackStackEntryState[i];
            case 16:
                return new PagingPlaceholderKey[i];
            case 17:
                return new ParcelImpl[i];
            case 18:
                return new MemoryCache.Key[i];
            case 19:
                return new CropImage.ActivityResult[i];
            case 20:
                return new CropImageOptions[i];
            case 21:
                return new AccessToken[i];
            case 22:
                return new AuthenticationToken[i];
            case 23:
                return new AuthenticationTokenClaims[i];
            case 24:
                return new AuthenticationTokenHeader[i];
            case 25:
                return new FacebookRequestError[i];
            case 26:
                return new GraphRequest.ParcelableResourceWithMimeType[i];
            case 27:
                return new Profile[i];
            case 28:
                return new WrappedParcelable[i];
            default:
                // This matches the default branch above, so an out-of-range type still gives
                // arrays of the class its objects have.
                return new CustomTabLoginMethodHandler[i];
        }
    }
}
