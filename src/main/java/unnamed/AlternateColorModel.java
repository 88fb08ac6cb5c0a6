/*
 * Turns color components into RGB, treating them as CMYK-style values. A transform, when set,
 * decides both the component count and the values passed to the conversion. Without one, the base
 * model supplies only the count and the input is converted unchanged. The int overload scales
 * 0..255 values to 0..1 and reuses the float path.
 */
package unnamed;

import android.graphics.Color;

public class AlternateColorModel extends ColorModel
{
    public ColorModel base;
   
    public ColorTransform transform ;
    
    public AlternateColorModel( ColorModel base, ColorTransform transform )
    {
        this.base = base;
        this.transform = transform;
    }
    
    @Override
    public String getName() 
    {
        return( "ALTERNATE" );
    }
    
    @Override
    public int getNumberOfComponents() 
    {
        if( transform != null ) {
            return( transform.getNumberOfComponents() );
        }
        else
            return base.getNumberOfComponents();
    }
    
    @Override
    public int getType()
    {
        return( 5 );
    }
    
    // Converts CMYK-style components in the range 0..1 to an RGB color
    @Override
    public int toRgb( float[] value ) {
        float[] sourceValues = value;
        if (this.transform != null) {
            sourceValues = this.transform.transform( value );
        }
        
        // Index 3 holds the key (black) component, so the converted array needs at least four
        // values.
        int key = 3;
        // k is (1-K)*255, so each channel below is (1-component)*(1-K)*255; e.g. C=0.5, K=0 gives
        // k=255 and red=127.5.
        float k = (1.0f-sourceValues[key]) * 255;
        float cyan = (1.0f-sourceValues[0]) * k;
        float magenta = (1.0f-sourceValues[1]) * k;
        float yellow = (1.0f-sourceValues[2]) * k;

        // The casts truncate rather than round, so 127.5 becomes 127.
        return( Color.rgb( (int)cyan, (int)magenta, (int)yellow ));
    }
    
    @Override
    public int toRgb( int[] data )            
    {
        float[] dataFloat = new float[data.length];
        for( int i=0;i<dataFloat.length;i++ ) {
            dataFloat[i] = (float)data[i]/(float)255;
        }
        return( toRgb(dataFloat) );
    }
    
}
