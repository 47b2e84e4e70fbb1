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
			int width = (int) 25;// 宽度
			int height = (int) 26;// 长度
			// Width and height are scaled separately to 25 by 26, ignoring aspect ratio. A 100x104
			// image is scaled by 0.25 on both axes.
			double scaleWidth = (double) width / imagetemp.getWidth();// 计算缩放比例
			double scaleHeight = (double) height / imagetemp.getHeight();
			BufferedImage dstImage = new BufferedImage(width, height, imagetemp.getType());
			AffineTransform affineTransform = new AffineTransform();
			affineTransform.scale(scaleWidth, scaleHeight);
			AffineTransformOp affineTransformOp = new AffineTransformOp(affineTransform, AffineTransformOp.TYPE_BILINEAR);
			affineTransformOp.filter(imagetemp, dstImage);
			return new ImageIcon(dstImage);
		} catch (IOException e) {
			System.out.println(e.getMessage());
		}
		// Reached only after an IOException, so callers get null.
		return null;
	}
}
