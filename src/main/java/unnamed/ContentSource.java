/*
 * Declares one method through which an implementer hands over its SourceData.
 */
package unnamed;

public interface ContentSource {

    public SourceData getSource();

}
