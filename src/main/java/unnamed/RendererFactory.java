/*
 * Single-method factory contract that turns a RenderInput into a RenderResult.
 */
package unnamed;

public interface RendererFactory {

    RenderResult createRenderer(RenderInput input);

}
