/*
 * Immutable UI state for the image picker, holding the album list and the currently selected
 * album, which may be null. copy keeps the list and swaps in another selection, and equals and
 * hashCode use both fields.
 */
package ixvelio.app.remove.screen.picker;

import java.util.List;

import app.subscription.Album;
import uj.q1_2;

public final class ImagePickerUiModel {

    public final List<Album> allAlbums;


    public final Album selectedAlbum;


    public ImagePickerUiModel() {
        // Starts with no selected album; the list comes from el.v_2.a.
        this(el.v_2.a, null);
    }

    public ImagePickerUiModel(List list, Album album) {
        this.allAlbums = list;
        this.selectedAlbum = album;
    }

    /**
     * The same list reference is passed on, so only the selected album differs between the old and
     * new state.
     */
    public static ImagePickerUiModel copy(ImagePickerUiModel imagePickerUiModel, Album album) {
        List<Album> list = imagePickerUiModel.allAlbums;
        return new ImagePickerUiModel(list, album);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImagePickerUiModel)) {
            return false;
        }
        ImagePickerUiModel imagePickerUiModel = (ImagePickerUiModel) obj;
        List<Album> list = imagePickerUiModel.allAlbums;
        if (!q1_2.f(this.allAlbums, list)) {
            return false;
        }
        if (!q1_2.f(this.selectedAlbum, imagePickerUiModel.selectedAlbum)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = this.allAlbums.hashCode() * 31;
        Album album = this.selectedAlbum;
        // A null selection adds 0, so states with equal lists and no selection hash alike.
        return result + (album == null ? 0 : album.hashCode());
    }

    @Override
    public final String toString() {
        return "ImagePickerUiModel(allAlbums=" + this.allAlbums + ", selectedAlbum=" + this.selectedAlbum + ")";
    }
}
