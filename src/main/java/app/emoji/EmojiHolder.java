/*
 * Holds one shared t_2 instance built from a string constant and 5.
 */
package app.emoji;

import androidx.emoji2.text.t_2;

import ixvelio.app.remove.data.constants.StringConstants;

public abstract class EmojiHolder {

    public static final t_2 compatTextFormat= new t_2(StringConstants.compatTextFormatValue,5);

}
