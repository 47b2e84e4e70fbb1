import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class UI {

	public static ImageIcon imageSize(String path) { // 读取图片并缩放为图标大小
		try {
			File file = new File(path);
			BufferedImage imagetemp = ImageIO.read(file);
			if (imagetemp == null)// 没有能解码该文件的读取器
				throw new IOException("No image reader for " + path);
			int width = 25;// 宽度
			int height = 26;// 长度
			// Width and height are scaled separately to 25 by 26, ignoring aspect ratio. A 100x104
			// image is scaled by 0.25 on both axes.
			double scaleWidth = (double) width / imagetemp.getWidth();// 计算缩放比例
			double scaleHeight = (double) height / imagetemp.getHeight();
			// A custom type (0) can't make a new image, so such sources are scaled into ARGB.
			int type = imagetemp.getType() == BufferedImage.TYPE_CUSTOM ? BufferedImage.TYPE_INT_ARGB : imagetemp.getType();
			BufferedImage dstImage = new BufferedImage(width, height, type);
			AffineTransform affineTransform = new AffineTransform();
			affineTransform.scale(scaleWidth, scaleHeight);
			AffineTransformOp affineTransformOp = new AffineTransformOp(affineTransform, AffineTransformOp.TYPE_BILINEAR);
			affineTransformOp.filter(imagetemp, dstImage);
			return new ImageIcon(dstImage);
		} catch (IOException e) {
			System.out.println(e.getMessage());
		}
		// Reached only after an IOException, or a file no reader decodes, so callers get null.
		return null;
	}
}
