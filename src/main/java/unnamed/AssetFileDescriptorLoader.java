/*
 * Opens an asset as an AssetFileDescriptor through AssetManager.openFd and closes it again. It
 * supplies the open, close and data-class overrides for AssetPathLoader, whose constructor takes
 * the manager and filename.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;

/**
 * Loads AssetFileDescriptors from assets.
 */
public class AssetFileDescriptorLoader
    extends AssetPathLoader<AssetFileDescriptor> {

  public AssetFileDescriptorLoader(
      AssetManager assets, String filename) {
    super(assets, filename);
  }

  @Override
  public AssetFileDescriptor openAsset(AssetManager assets, String filename)
      throws IOException {
    return assets.openFd(filename);
  }

  @Override
  public void closeAsset(AssetFileDescriptor asset)
      throws IOException {
    // Closing goes through the public closeDescriptor, so overriding that method changes how
    // closeAsset releases the descriptor.
    closeDescriptor(asset);
  }

  public void closeDescriptor(AssetFileDescriptor asset)
      throws IOException {
    asset.close();
  }

  @Override
  public Class<AssetFileDescriptor> getDataClass() {
    return AssetFileDescriptor.class;
  }
}
