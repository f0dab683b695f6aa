/*
 * Describes a listing media file for display and download, with a helper that names its document
 * type and a comparator that orders files by display order.
 */
package nz.co.zenleren.property.model;

import android.content.Context;
import android.os.Parcelable;

import java.util.Comparator;

public interface BARMediaFile extends Parcelable {

	String getFileFormat();

	Integer getDisplayOrder();

	BARMediaFileDTO.Type getType();

	String getFileName();

	String getDocumentTitle();

	String getFloorPlanBaseURL();

	Long getListingRefNo();

	Integer getHeight();

	String getPreviewUrl();

	Integer getWidth();

	Long getMediaRefNo();

	String getUrl();

	String getDownloadCacheFilePath(Context context);

	Boolean getShared();

	String getVisibility();


	/**
	 * Uses the type constant's name when a type is set, and otherwise the upper-cased file
	 * extension: "plan.pdf" gives "PDF", a name with no dot gives the whole name upper-cased, and
	 * a null name gives null.
	 */
	static String getDocumentType(BARMediaFile mediaFile) {
		BARMediaFileDTO.Type type = mediaFile.getType();
		if (type != null) {

			return type.name();
		} else {
			String fileName = mediaFile.getFileName();
			if (fileName != null) {
				return fileName.substring(fileName.lastIndexOf('.') + 1).toUpperCase();
			} else {
				return null;
			}
		}
	}


	/**
	 * Sorts by ascending display order with nulls last, so orders 2, null, 1 sort as 1, 2, null.
	 */
	class DisplayOrderComparator implements Comparator<BARMediaFile> {

		@Override
		public int compare(BARMediaFile barJsonMediaFile, BARMediaFile barJsonMediaFile2) {

			final Integer displayOrder1 = barJsonMediaFile.getDisplayOrder();
			final Integer displayOrder2 = barJsonMediaFile2.getDisplayOrder();

			if (displayOrder1 == null) {
				return displayOrder2 == null ? 0 : 1;

			} else if (displayOrder2 == null) {
				return -1;

			} else {

				return displayOrder1.compareTo(displayOrder2);
			}
		}
	}
}
