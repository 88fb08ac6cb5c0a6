/*
 * Builds the one-dimensional barcode readers to try from decode hints. POSSIBLE_FORMATS picks
 * readers one format at a time, and ASSUME_CODE_39_CHECK_DIGIT switches the Code 39 check digit
 * on. When there are no hints, no format list or no matching format, all eight readers are added
 * in a fixed order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatOneDReader extends OneDReader {

	public final OneDReader[] readers;

	public MultiFormatOneDReader(Map hints) {
		Collection possibleFormats = hints == null ? null :
				(Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);
		// Only the key's presence counts: any non-null value, whatever it holds, turns the check
		// digit on.
		boolean useCode39CheckDigit = hints != null &&
				hints.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) != null;
		Collection readers = new ArrayList();
		if (possibleFormats != null) {
			// One UPC/EAN reader covers all four of these formats, so it is added once however
			// many of them are listed.
			if (possibleFormats.contains(BarcodeFormat.EAN_13) ||
					possibleFormats.contains(BarcodeFormat.UPC_A) ||
					possibleFormats.contains(BarcodeFormat.EAN_8) ||
					possibleFormats.contains(BarcodeFormat.UPC_E)) {
				readers.add(new MultiFormatUPCEANReader(hints));
			}
			if (possibleFormats.contains(BarcodeFormat.CODE_39)) {
				readers.add(new Code39Reader(useCode39CheckDigit));
			}
			if (possibleFormats.contains(BarcodeFormat.CODE_93)) {
				readers.add(new Code93Reader());
			}
			if (possibleFormats.contains(BarcodeFormat.CODE_128)) {
				readers.add(new Code128Reader());
			}
			if (possibleFormats.contains(BarcodeFormat.ITF)) {
				readers.add(new ITFReader());
			}
			if (possibleFormats.contains(BarcodeFormat.CODABAR)) {
				readers.add(new CodaBarReader());
			}
			if (possibleFormats.contains(BarcodeFormat.RSS_14)) {
				readers.add(new RSS14Reader());
			}
			if (possibleFormats.contains(BarcodeFormat.RSS_EXPANDED)) {
				readers.add(new RSSExpandedReader());
			}
		}
		if (readers.isEmpty()) {
			readers.add(new MultiFormatUPCEANReader(hints));
			// The fallback uses the no-argument Code39Reader, so the check-digit hint is not
			// passed on in this case.
			readers.add(new Code39Reader());
			readers.add(new CodaBarReader());
			readers.add(new Code93Reader());
			readers.add(new Code128Reader());
			readers.add(new ITFReader());
			readers.add(new RSS14Reader());
			readers.add(new RSSExpandedReader());
		}

		this.readers = (OneDReader[]) readers.toArray(new OneDReader[readers.size()]);
	}


}
