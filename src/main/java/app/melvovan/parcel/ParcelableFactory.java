/*
 * Rebuilds app model objects from an Android Parcel, using one Parcelable.Creator class for thirty
 * types chosen by an integer kind that is fixed at construction. createFromParcel switches on
 * kind, reads the record's fields in a fixed order and passes them to the matching constructor.
 * newArray uses the same mapping to allocate typed arrays. Nested records are read either inline
 * through another type's CREATOR or through readParcelable, for example the Templates inside a
 * template category. Kinds 0 to 28 each have their own case, and any other value, negative ones
 * included, falls through to RemovedImageData in both methods.
 */
package app.melvovan.parcel;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import ixvelio.app.remove.data.SaveImageResult;
import ixvelio.app.remove.norvitra.data.PassportTemplate;
import ixvelio.app.remove.norvitra.screen.removebg.NorviTraRemovedImageData;
import ixvelio.app.remove.norvitra.screen.save.SaveResult;
import ixvelio.app.remove.screen.home.service.model.HomeServiceUseCaseItem;
import ixvelio.app.remove.melvovan.data.MelvoVanHomeConfig;
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory;
import ixvelio.app.remove.melvovan.data.MelvoVanResizeCustomSize;
import ixvelio.app.remove.melvovan.data.editor.ImageGraphicShape;
import ixvelio.app.remove.melvovan.data.editor.stock.SearchPhotoResult;
import ixvelio.app.remove.melvovan.data.editor.stock.StockPhotoItem;
import ixvelio.app.remove.melvovan.data.editor.stock.Urls;
import ixvelio.app.remove.melvovan.data.editor.stock.User;
import ixvelio.app.remove.melvovan.data.template.AspectRatio;
import ixvelio.app.remove.melvovan.data.template.Attributes;
import ixvelio.app.remove.melvovan.data.template.Background;
import ixvelio.app.remove.melvovan.data.template.BoundingBox;
import ixvelio.app.remove.melvovan.data.template.Center;
import ixvelio.app.remove.melvovan.data.template.Concept;
import ixvelio.app.remove.melvovan.data.template.Effect;
import ixvelio.app.remove.melvovan.data.template.Font;
import ixvelio.app.remove.melvovan.data.template.Image;
import ixvelio.app.remove.melvovan.data.template.Position;
import ixvelio.app.remove.melvovan.data.template.Template;
import ixvelio.app.remove.melvovan.data.template.Text;
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem;
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerOutline;
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow;
import ixvelio.app.remove.melvovan.screen.home.MelvoVanRemoveBackgroundItem;
import ixvelio.app.remove.melvovan.screen.home.list.TemplateItem;
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData;

import uj.q1_2;

/**
 * Implements the raw, untyped Creator, so createFromParcel returns Object and newArray returns
 * Object[]. The runtime type of the result follows kind, and callers cast it.
 */
public final class ParcelableFactory implements Parcelable.Creator {
    /**
     * Selects the target type: 0 to 28 map to specific cases and every other value maps to
     * RemovedImageData. Because the field is final, one instance always produces the same type.
     */
    public final int kind;

    public ParcelableFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Holds the last optional field of whichever case runs. It starts null, and every case
        // returns before the switch ends, so no value carries between calls. It stays null
        // whenever that field's presence flag is 0.
        Object object = null;
        switch (this.kind) {
        case 0:
            q1_2.s(parcel, "parcel");
            // The Uri is read with its class name through readParcelable, so a written null comes
            // back as null.
            return new NorviTraRemovedImageData((Uri) parcel.readParcelable(NorviTraRemovedImageData.class.getClassLoader()));
        case 1:
            q1_2.s(parcel, "parcel");
            // Optional nested records have a presence int before the data. A 0 means null and
            // nothing more is read for that field. Any other value means the SaveImageResult
            // fields follow inline, with no class name. If the first int is 0, saveImageResult is
            // null and PassportTemplate starts reading at the very next int.
            SaveImageResult saveImageResult = (parcel.readInt() == 0 ? null : SaveImageResult.CREATOR.createFromParcel(parcel));
            // PassportTemplate has no presence flag, so it must always have been written. If it
            // were absent, every later read would be shifted.
            PassportTemplate passportTemplate = PassportTemplate.CREATOR.createFromParcel(parcel);
            SaveImageResult saveImageResult2 = (parcel.readInt() == 0 ? null : SaveImageResult.CREATOR.createFromParcel(parcel));
            SaveImageResult saveImageResult3 = (parcel.readInt() == 0 ? null : SaveImageResult.CREATOR.createFromParcel(parcel));
            SaveImageResult saveImageResult4 = (parcel.readInt() == 0 ? null : SaveImageResult.CREATOR.createFromParcel(parcel));
            if (parcel.readInt() != 0) {
                object = SaveImageResult.CREATOR.createFromParcel(parcel);
            }
            return new SaveResult(saveImageResult, passportTemplate, saveImageResult2, saveImageResult3, saveImageResult4, (SaveImageResult) object);
        case 2:
            q1_2.s(parcel, "parcel");
            // Java evaluates these arguments left to right, so the parcel is consumed in
            // constructor-parameter order. Each of the two booleans is a single int, and any
            // nonzero value reads as true.
            return new HomeServiceUseCaseItem(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString());
        case 3:
            q1_2.s(parcel, "parcel");
            // A nullable number takes two ints: a presence flag, then the value. For example, 1,
            // 42 gives Integer 42, while a lone 0 gives null and leaves the next read at the
            // following field.
            Integer configInt1 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer configInt2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer configInt3 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            // A nullable Boolean takes up to two ints, the flag and then the value, so it can be
            // null, true or false. A stored value of 7 would still read as true.
            Boolean configFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Integer configInt4 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer configInt5 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer configInt6 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String configText = parcel.readString();
            if (parcel.readInt() != 0) {
                object = Boolean.valueOf(parcel.readInt() != 0);
            }
            return new MelvoVanHomeConfig(configInt1, configInt2, configInt3, configFlag, configInt4, configInt5, configInt6, configText, (Boolean) object);
        case 4:
            q1_2.s(parcel, "parcel");
            String categoryString1 = parcel.readString();
            String categoryString2 = parcel.readString();
            String categoryString3 = parcel.readString();
            String categoryString4 = parcel.readString();
            ArrayList templates = null;
            // The list has its own presence flag ahead of the count. Flag 0 gives a null list,
            // while flag 1 with count 0 gives an empty one. With flag 1 and count 2, two Template
            // records follow inline.
            if (parcel.readInt() != 0) {
                int templateCount = parcel.readInt();
                // A negative count makes the ArrayList constructor throw IllegalArgumentException
                // before the loop runs.
                templates = new ArrayList(templateCount);
                for (int templateIndex = 0; templateIndex != templateCount; templateIndex++) {
                    templates.add(Template.CREATOR.createFromParcel(parcel));
                }
            }
            String categoryString5 = parcel.readString();
            // A nullable Float is an int flag followed by a float, not by an int.
            if (parcel.readInt() != 0) {
                object = Float.valueOf(parcel.readFloat());
            }
            return new MelvoVanHomeTemplateCategory(categoryString1, categoryString2, categoryString3, categoryString4, templates, categoryString5, (Float) object);
        case 5:
            q1_2.s(parcel, "parcel");
            // Two ints then a long, all required and read in argument order.
            return new MelvoVanResizeCustomSize(parcel.readInt(), parcel.readInt(), parcel.readLong());
        case 6:
            q1_2.s(parcel, "parcel");
            String shapeString1 = parcel.readString();
            int shapeInt1 = parcel.readInt();
            String shapeString2 = parcel.readString();
            int shapeInt2 = parcel.readInt();
            String shapeString3 = parcel.readString();
            // The Boolean sits between the fifth field and the two trailing strings. Those strings
            // are read inside the constructor call after it, which keeps parcel order.
            if (parcel.readInt() != 0) {
                object = Boolean.valueOf(parcel.readInt() != 0);
            }
            return new ImageGraphicShape(shapeString1, shapeInt1, shapeString2, shapeInt2, shapeString3, (Boolean) object, parcel.readString(), parcel.readString());
        case 7:
            q1_2.s(parcel, "parcel");
            // Unlike the flagged lists, this count has no presence flag, so the resulting list is
            // never null. A count of 0 yields an empty list.
            int photoCount = parcel.readInt();
            ArrayList photos = new ArrayList(photoCount);
            for (int photoIndex = 0; photoIndex != photoCount; photoIndex++) {
                photos.add(StockPhotoItem.CREATOR.createFromParcel(parcel));
            }
            return new SearchPhotoResult(photos);
        case 8:
            q1_2.s(parcel, "parcel");
            // Fourteen fields are read left to right: ten plain strings and ints, then four
            // optional ones. The two ternary forms agree: for Urls, Integer, Boolean and User
            // alike, a nonzero flag means the value follows.
            return new StockPhotoItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Urls.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() != 0 ? User.CREATOR.createFromParcel(parcel) : null);
        case 9:
            q1_2.s(parcel, "parcel");
            return new Urls(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        case 10:
            q1_2.s(parcel, "parcel");
            return new User(parcel.readString());
        case 11:
            q1_2.s(parcel, "parcel");
            return new AspectRatio(parcel.readInt(), parcel.readInt());
        case 12:
            q1_2.s(parcel, "parcel");
            // There are six optional numbers, five Floats and one Integer, each with its own flag,
            // plus one plain String. Besides the String, the all-null case reads six flags and the
            // all-present case reads twelve values.
            Float attributeFloat1 = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
            String attributeString = parcel.readString();
            Integer attributeInt = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Float attributeFloat2 = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
            Float attributeFloat3 = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
            Float attributeFloat4 = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
            if (parcel.readInt() != 0) {
                object = Float.valueOf(parcel.readFloat());
            }
            return new Attributes(attributeFloat1, attributeString, attributeInt, attributeFloat2, attributeFloat3, attributeFloat4, (Float) object);
        case 13:
            q1_2.s(parcel, "parcel");
            String backgroundString1 = parcel.readString();
            // Image is optional here and read inline. The Position after the second string is
            // optional too, unlike in Concept, where it is required.
            Image backgroundImage = parcel.readInt() == 0 ? null : Image.CREATOR.createFromParcel(parcel);
            String backgroundString2 = parcel.readString();
            if (parcel.readInt() != 0) {
                object = Position.CREATOR.createFromParcel(parcel);
            }
            return new Background(backgroundString1, backgroundImage, backgroundString2, (Position) object, parcel.readString(), parcel.readString());
        case 14:
            q1_2.s(parcel, "parcel");
            // Four independent optional Floats; an absent one consumes only its flag.
            Float boxFloat1 = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
            Float boxFloat2 = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
            Float boxFloat3 = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
            if (parcel.readInt() != 0) {
                object = Float.valueOf(parcel.readFloat());
            }
            return new BoundingBox(boxFloat1, boxFloat2, boxFloat3, (Float) object);
        case 15:
            q1_2.s(parcel, "parcel");
            // Two required floats with no flags. Position reads this layout inline.
            return new Center(parcel.readFloat(), parcel.readFloat());
        case 16:
            q1_2.s(parcel, "parcel");
            String conceptString1 = parcel.readString();
            Image conceptImage = parcel.readInt() == 0 ? null : Image.CREATOR.createFromParcel(parcel);
            Text conceptText = parcel.readInt() == 0 ? null : Text.CREATOR.createFromParcel(parcel);
            String conceptString2 = parcel.readString();
            Boolean conceptFlag1 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            // Position is required here and read inline without a flag, so it must sit between the
            // first and second Boolean flags.
            Position conceptPosition = Position.CREATOR.createFromParcel(parcel);
            Boolean conceptFlag2 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Boolean conceptFlag3 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            ArrayList effects = null;
            // Effects use the flagged-list layout: a presence flag, a count, then each Effect
            // inline.
            if (parcel.readInt() != 0) {
                int effectCount = parcel.readInt();
                effects = new ArrayList(effectCount);
                for (int effectIndex = 0; effectIndex != effectCount; effectIndex++) {
                    effects.add(Effect.CREATOR.createFromParcel(parcel));
                }
            }
            Boolean conceptFlag4 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            if (parcel.readInt() != 0) {
                object = Boolean.valueOf(parcel.readInt() != 0);
            }
            // The trailing string is read last because it is the final constructor argument.
            return new Concept(conceptString1, conceptImage, conceptText, conceptString2, conceptFlag1, conceptPosition, conceptFlag2, conceptFlag3, effects, conceptFlag4, (Boolean) object, parcel.readString());
        case 17:
            q1_2.s(parcel, "parcel");
            // Attributes is optional, and its flag precedes its inline fields.
            return new Effect(parcel.readString(), parcel.readInt() == 0 ? null : Attributes.CREATOR.createFromParcel(parcel));
        case 18:
            q1_2.s(parcel, "parcel");
            return new Font(parcel.readString(), parcel.readString());
        case 19:
            q1_2.s(parcel, "parcel");
            // Two strings then two required floats.
            return new Image(parcel.readString(), parcel.readString(), parcel.readFloat(), parcel.readFloat());
        case 20:
            q1_2.s(parcel, "parcel");
            float positionFloat1 = parcel.readFloat();
            // Center is required and read inline between the two floats.
            Center center = Center.CREATOR.createFromParcel(parcel);
            float positionFloat2 = parcel.readFloat();
            Boolean positionFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            if (parcel.readInt() != 0) {
                object = Boolean.valueOf(parcel.readInt() != 0);
            }
            return new Position(positionFloat1, center, positionFloat2, positionFlag, (Boolean) object);
        case 21:
            q1_2.s(parcel, "parcel");
            String templateString1 = parcel.readString();
            String templateString2 = parcel.readString();
            String templateString3 = parcel.readString();
            Boolean templateFlag1 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            String templateString4 = parcel.readString();
            String templateString5 = parcel.readString();
            Boolean templateFlag2 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            // These fields and each concept go through readParcelable. It reads a class name
            // before the data and resolves it with Template's class loader, so a written null
            // comes back as null, unlike records read via CREATOR.
            AspectRatio aspectRatio = (AspectRatio) parcel.readParcelable(Template.class.getClassLoader());
            Background background = (Background) parcel.readParcelable(Template.class.getClassLoader());
            // The concept count has no presence flag, so concepts is never null.
            int conceptCount = parcel.readInt();
            ArrayList concepts = new ArrayList(conceptCount);
            for (int conceptIndex = 0; conceptIndex != conceptCount; conceptIndex++) {
                concepts.add(parcel.readParcelable(Template.class.getClassLoader()));
            }
            // Optional Long: an int flag, then a long.
            if (parcel.readInt() != 0) {
                object = Long.valueOf(parcel.readLong());
            }
            return new Template(templateString1, templateString2, templateString3, templateFlag1, templateString4, templateString5, templateFlag2, aspectRatio, background, concepts, (Long) object);
        case 22:
            q1_2.s(parcel, "parcel");
            // The first float is required, while the later Floats each carry a flag. The optional
            // Boolean's two ints come just before the final string.
            float textFloat1 = parcel.readFloat();
            Font font = parcel.readInt() == 0 ? null : Font.CREATOR.createFromParcel(parcel);
            String textString1 = parcel.readString();
            Float textFloat2 = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
            String textString2 = parcel.readString();
            String textString3 = parcel.readString();
            Float textFloat3 = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
            Float textFloat4 = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
            if (parcel.readInt() != 0) {
                object = Boolean.valueOf(parcel.readInt() != 0);
            }
            return new Text(textFloat1, font, textString1, textFloat2, textString2, textString3, textFloat3, textFloat4, (Boolean) object, parcel.readString());
        case 23:
            q1_2.s(parcel, "parcel");
            // Five floats then three ints, all required.
            return new LayerTransformInfo(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        case 24:
            q1_2.s(parcel, "parcel");
            // This case mixes both nesting styles. The Uri, LayerTransformInfo and LayerOutline
            // are read with class names via readParcelable, while LayerShadow is read inline
            // through its CREATOR and has no null form. The two booleans are single ints.
            return new EditorMenuBackgroundItem(parcel.readString(), (Uri) parcel.readParcelable(EditorMenuBackgroundItem.class.getClassLoader()), parcel.readString(), parcel.readInt(), (LayerTransformInfo) parcel.readParcelable(EditorMenuBackgroundItem.class.getClassLoader()), parcel.readInt() != 0, parcel.readInt() != 0, LayerShadow.CREATOR.createFromParcel(parcel), (LayerOutline) parcel.readParcelable(EditorMenuBackgroundItem.class.getClassLoader()), parcel.readString());
        case 25:
            q1_2.s(parcel, "parcel");
            return new LayerOutline(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        case 26:
            q1_2.s(parcel, "parcel");
            // A string, three ints, then two floats.
            return new LayerShadow(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readFloat());
        case 27:
            q1_2.s(parcel, "parcel");
            Uri uri = (Uri) parcel.readParcelable(MelvoVanRemoveBackgroundItem.class.getClassLoader());
            Uri uri2 = (Uri) parcel.readParcelable(MelvoVanRemoveBackgroundItem.class.getClassLoader());
            ArrayList values = null;
            // A flagged list of boxed Integers: a presence flag, a count, then one int per
            // element. For example, 1, 3, 5, 6, 7 gives [5, 6, 7].
            if (parcel.readInt() != 0) {
                int valueCount = parcel.readInt();
                values = new ArrayList(valueCount);
                for (int valueIndex = 0; valueIndex != valueCount; valueIndex++) {
                    values.add(Integer.valueOf(parcel.readInt()));
                }
            }
            return new MelvoVanRemoveBackgroundItem(uri, uri2, values, parcel.readString());
        case 28:
            q1_2.s(parcel, "parcel");
            // Template is required and read inline after the two strings.
            return new TemplateItem(parcel.readString(), parcel.readString(), Template.CREATOR.createFromParcel(parcel));
        }
        // Reached for every kind outside 0 to 28, negative values included.
        q1_2.s(parcel, "parcel");
        // Five Uris, a string, then two Rects. Each is a Parcelable read with its class name, so
        // any of them can come back null.
        return new RemovedImageData((Uri) parcel.readParcelable(RemovedImageData.class.getClassLoader()), (Uri) parcel.readParcelable(RemovedImageData.class.getClassLoader()), (Uri) parcel.readParcelable(RemovedImageData.class.getClassLoader()), (Uri) parcel.readParcelable(RemovedImageData.class.getClassLoader()), (Uri) parcel.readParcelable(RemovedImageData.class.getClassLoader()), parcel.readString(), (Rect) parcel.readParcelable(RemovedImageData.class.getClassLoader()), (Rect) parcel.readParcelable(RemovedImageData.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
        case 0:
            return new NorviTraRemovedImageData[i];
        case 1:
            return new SaveResult[i];
        case 2:
            return new HomeServiceUseCaseItem[i];
        case 3:
            return new MelvoVanHomeConfig[i];
        case 4:
            return new MelvoVanHomeTemplateCategory[i];
        case 5:
            return new MelvoVanResizeCustomSize[i];
        case 6:
            return new ImageGraphicShape[i];
        case 7:
            return new SearchPhotoResult[i];
        case 8:
            return new StockPhotoItem[i];
        case 9:
            return new Urls[i];
        case 10:
            return new User[i];
        case 11:
            return new AspectRatio[i];
        case 12:
            return new Attributes[i];
        case 13:
            return new Background[i];
        case 14:
            return new BoundingBox[i];
        case 15:
            return new Center[i];
        case 16:
            return new Concept[i];
        case 17:
            return new Effect[i];
        case 18:
            return new Font[i];
        case 19:
            return new Image[i];
        case 20:
            return new Position[i];
        case 21:
            return new Template[i];
        case 22:
            return new Text[i];
        case 23:
            return new LayerTransformInfo[i];
        case 24:
            return new EditorMenuBackgroundItem[i];
        case 25:
            return new LayerOutline[i];
        case 26:
            return new LayerShadow[i];
        case 27:
            return new MelvoVanRemoveBackgroundItem[i];
        case 28:
            return new TemplateItem[i];
        // Matches the fallthrough in createFromParcel, so unknown kinds produce RemovedImageData
        // in both methods.
        default:
            return new RemovedImageData[i];
        }
    }
}
