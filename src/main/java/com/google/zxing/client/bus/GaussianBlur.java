/*
 * Sharpens an 8-bit grayscale frame in place. blur copies the bytes into a float plane, blurs a
 * copy with a wide Gaussian, then amplifies the difference between the original and the blur and
 * writes clamped bytes back into the same array. The Gaussian is approximated per line in three
 * steps: convolveTile shrinks the line into blocks with a quadratic B-spline, convolveWithEdges
 * applies a small Gaussian across those blocks, and splineTile expands them back with a cubic
 * B-spline. blurPass runs this for every row and then for every column, on two threads. The sized
 * constructor precomputes all kernels and planes, so each instance fits one width and height.
 */
package com.google.zxing.client.bus;

public class GaussianBlur {

	private int width, height;
	/**
	 * These are single-channel float planes of width * height: inputPlanes keeps the original
	 * pixels, and outputPlanes holds the working blur and then the sharpened result.
	 */
	private float[][] inputPlanes;
	private float[][] outputPlanes;

	private static final int CHANNELS = 1;

	/**
	 * This is the target blur sigma in pixels; with sigmaFactor 4 it gives blocks of 16 pixels.
	 */
	private final double sigmaMax = 64.0;
	/**
	 * This is the tail weight at which buildGaussianKernels cuts the Gaussian: the cutoff is
	 * sqrt(-2 ln 0.01), about 3.03 sigmas.
	 */
	private final double epsilon = 0.01;
	/**
	 * This is the blur weight in the sharpening step: output = (input - 0.99 * blur) / 0.01, which
	 * equals 100 * input - 99 * blur.
	 */
	private final float decay = 0.99f;

	/**
	 * ceil(64 * 5) = 320. It is passed as the row-pass border, which blurPass clamps to the image
	 * bounds.
	 */
	private final int tileSize = (int) Math.ceil(sigmaMax * 5.0);
	/**
	 * The block length in pixels for rows is at most 16 and at most the width. blocks counts the
	 * blocks including six padding blocks, offset is the pixel position of block 0, kernel is the
	 * Gaussian over blocks, weights is the quadratic downsampling kernel and spline is the cubic
	 * upsampling kernel. The vertical fields mirror these for columns.
	 */
	private int horizontalBlockSize;
	private int horizontalBlocks;
	private int horizontalOffset;
	private float[][] horizontalKernel;
	private float[] horizontalWeights;
	private float[] horizontalSpline;

	private int verticalBlockSize;
	private int verticalBlocks;
	private int verticalOffset;
	private float[][] verticalKernel;
	private float[] verticalWeights;
	private float[] verticalSpline;

	private final int passCount = 2;

	private final double sigmaFactor = 4.0;

	/**
	 * Samples the quadratic B-spline over 3 * blockSize pixels: 3/4 - x^2 within half a block of
	 * the centre, and (x - 3/2)^2 / 2 out to 1.5 blocks, with x in blocks. Each value is divided
	 * by blockSize, so the weights one pixel spreads over its three blocks sum to about 1. For
	 * blockSize 16 the centre is 0.75 / 16 = 0.046875 and eight pixels out is 0.5 / 16 = 0.03125;
	 * index 0 is never written and stays 0.
	 */
	private final float[] buildQuadraticKernel(final int blockSize) {
		final int windowSize = 3 * blockSize;
		final int windowCenter = windowSize / 2;
		final float[] kernel = new float[windowSize];
		for (int i = 0; i <= blockSize / 2; i++) {
			final double d = i;
			final double k = blockSize;
			final double w = (3.0 / 4.0 - (d / k) * (d / k)) / k;
			kernel[windowCenter - i] = (float) w;
			kernel[windowCenter + i] = (float) w;
		}
		for (int i = blockSize / 2 + 1; i < (windowSize + 1) / 2; i++) {
			final double d = i;
			final double k = blockSize;
			double y = d / k;
			final double w = 0.5 * (1.0 / 4.0 + (y - 1.0) * (y - 2.0)) / k;
			kernel[windowCenter - i] = (float) w;
			kernel[windowCenter + i] = (float) w;
		}
		return kernel;
	}

	/**
	 * Samples the cubic B-spline around index 2 * blockSize: 2/3 - y^2 + y^3 / 2 for y below 1,
	 * and (2 - y)^3 / 6 up to 2. Four taps blockSize apart therefore sum to 1; for blockSize 16
	 * and tap offset 0 they are spline[0] = 0, spline[16] = 1/6, spline[32] = 2/3 and spline[48] =
	 * 1/6.
	 */
	private float[] buildCubicSpline(final int blockSize) {
		final float[] spline = new float[4 * blockSize];

		spline[0] = 0.0f;
		for (int i = 0; i < blockSize; i++) {
			final double d = i;
			final double k = blockSize;
			double y = d / k;
			final float w = (float) (2.0 / 3.0 - y * y * (1.0 - y * 0.5));
			spline[2 * blockSize + i] = w;
			spline[2 * blockSize - i] = w;
		}
		for (int i = blockSize; i < 2 * blockSize; i++) {
			final double d = i;
			final double k = blockSize;
			double y = 2.0 - d / k;
			final float w = (float) (y * y * y / 6.0);
			spline[2 * blockSize + i] = w;
			spline[2 * blockSize - i] = w;
		}
		return spline;
	}

	/**
	 * & 0xff reads each byte as unsigned, so byte -1 becomes 255; the array must hold at least
	 * width * height values.
	 */
	private void loadInput(final byte[] input) {
		final int pixelCount = width * height;

		for (int i = 0; i < pixelCount; i++) {
			inputPlanes[0][i] = (float) (input[i] & 0xff);
		}
	}

	/**
	 * Adding 0.5 and truncating rounds to nearest; the result is clamped to 0..255 and narrowed,
	 * so 200 is stored as byte -56 and loadInput reads it back as 200.
	 */
	private void storeOutput(final byte[] output) {
		final int pixelCount = width * height;

		for (int i = 0; i < pixelCount; i++) {
			float f = outputPlanes[0][i] + 0.5f;
			if (f < 0.0f) {
				f = 0.0f;
			}
			if (f > 255) {
				f = 255;
			}
			output[i] = (byte) f;
		}
	}

	/**
	 * Blurs every row (isRows) or every column of data in place. Two threads take alternate lines,
	 * each with its own block buffers, so no two threads write the same line, and the method
	 * returns only after joining both. isRows selects the per-axis block size, kernels and offset;
	 * linearStep and crossStep turn a line number and a position into a plane index.
	 */
	private void blurPass(final float[][] data, final boolean isRows,
			final int border) {

		final int maxIndex = isRows ? width : height;
		final int linearStep = isRows ? 1 : width;
		final int crossStep = isRows ? width : 1;
		// The range is clamped to 0 and the line count, so every line is processed whatever border
		// is passed.
		int crossIndex = 0 - border;
		if (crossIndex < 0) {
			crossIndex = 0;
		}
		int crossEnd = (isRows ? height : width) + border;
		if (crossEnd > (isRows ? height : width)) {
			crossEnd = isRows ? height : width;
		}
		final int workers = 2;
		final Thread[] pool = new Thread[workers];
		final int blockSize = isRows ? horizontalBlockSize : verticalBlockSize;
		final float[][] kernel = isRows ? horizontalKernel : verticalKernel;
		final int blocks = isRows ? horizontalBlocks : verticalBlocks;
		final int offset = isRows ? horizontalOffset : verticalOffset;
		final float[] blockWeights = isRows ? horizontalWeights
				: verticalWeights;
		final float[] cubicSpline = isRows ? horizontalSpline : verticalSpline;
		for (int t = 0; t < workers; t++) {

			// These are per-thread scratch buffers: work0 receives the downsampled blocks and
			// work1 the blurred blocks, and both are reused for every line this thread handles.
			final float[][] work0 = new float[1][];
			final float[][] work1 = new float[1][];
			for (int p = 0; p < 1; p++) {
				work0[p] = new float[blocks];
				work1[p] = new float[blocks];
			}
			final int startCrossIndex = crossIndex;
			final int treadId = t;
			final int endCrossIndex = crossEnd;
			final int fixedCrossStep = crossStep;
			// Each worker handles every other line: downsample, blur, upsample
			final Runnable task = new Runnable() {
				@Override
				public final void run() {
					int i = startCrossIndex + treadId;
					int baseIndex = i * fixedCrossStep;
					while (i < endCrossIndex) {
						convolveTile(data, work0, blockWeights, blockSize,
								baseIndex, offset, maxIndex, linearStep, blocks);
						// Only blocks 1 to blocks - 2 are filtered, so the two end blocks of work1
						// stay zero; splineTile reads only indices 1 to blocks - 2, so it never
						// sees them.
						convolveWithEdges(work0, work1, kernel, 1,
								blocks - 1, 0, 1);

						splineTile(work1, data, cubicSpline, blockSize,
								baseIndex, offset, 0, maxIndex, linearStep);

						i += workers;
						baseIndex += workers * fixedCrossStep;
					}
				}
			};
			final String threadName = "GaussianBlur-" + t;
			final Thread thread = new Thread(task, threadName);

			thread.setPriority(Thread.currentThread().getPriority());
			pool[t] = thread;
			thread.start();
		}

		// If this thread is interrupted while waiting, both workers are interrupted and awaited
		// again, and then the interrupt flag is restored for the caller.
		try {
			for (Thread thread : pool) {
				if (thread != null)
					thread.join();
			}
		} catch (final InterruptedException e) {

			for (final Thread thread : pool)
				thread.interrupt();

			try {
				for (final Thread thread : pool)
					thread.join();
			} catch (final InterruptedException e2) {

			}

			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Downsamples one line into blocks: each pixel adds to its own block and to both neighbours
	 * with the quadratic weights, so every block becomes a smoothed average. Positions before the
	 * first pixel or after the last are clamped to the end pixels, which repeats the edge values.
	 * The walk starts 1.5 blocks before offset and makes blocks + 2 passes, for block -1 through
	 * blocks; contributions outside 0..blocks-1 are dropped.
	 */
	private final void convolveTile(final float[][] inputPlanesForData,
			final float[][] outputPlanes, final float[] weights,
			final int blockSize, final int cross, final int offset,
			final int max, final int step, final int blocks) {

		final int index0 = cross;
		final int index1 = (max - 1) * step + cross;
		for (int p = 0; p < 1; p++) {
			final float[] outputPlane = outputPlanes[p];
			final float[] inputPlane = inputPlanesForData[p];
			int blockIndex = (offset - (blockSize * 3) / 2) * step + cross;
			// block is advanced by the pre-increment at the end of the body
			for (int block = -1; block <= blocks;) {
				float w0 = 0.0f;
				float w1 = 0.0f;
				float w2 = 0.0f;
				for (int j = 0; j < blockSize; j++) {
					float v = 0.0f;
					int index = blockIndex;
					if (index < index0) {
						index = index0;
					}
					if (index > index1) {
						index = index1;
					}
					v = inputPlane[index];
					w0 += weights[j + 2 * blockSize] * v;
					w1 += weights[j + blockSize] * v;
					w2 += weights[j] * v;
					blockIndex += step;
				}
				if (block > 0) {
					outputPlane[block - 1] += w0;
				}
				if (block >= 0 && block < blocks) {
					outputPlane[block] += w1;
				}
				// The next block is assigned, not added to, so it starts afresh and discards what
				// the previous line left there; the += stores above rely on this having run one
				// pass earlier.
				if (++block < blocks) {
					outputPlane[block] = w2;
				}
			}
		}
	}

	/**
	 * Expands blocks back to pixels min..max-1 of one line. Pixel i falls in block (i - offset +
	 * blockSize - 1) / blockSize, and its value mixes four consecutive blocks with cubic weights
	 * chosen by the pixel's place inside the block. With blockSize 16 and offset -48, pixel 0
	 * gives 63, index 3 and splineOffset 0, so blocks 1 to 4 are weighted 0, 1/6, 2/3 and 1/6.
	 */
	private final void splineTile(final float[][] input, final float[][] output,
			final float[] spline, final int blockSize, final int cross,
			final int offset, final int min, final int max, final int step) {

		for (int peice = 0; peice < 1; peice++) {
			final float[] outputPlane = output[peice];
			final float[] inputPlane = input[peice];
			int blockIndex = cross + step * min;
			for (int i = min; i < max; i++) {
				final int block = i - offset + blockSize - 1;
				final int index = block / blockSize;
				final int splineOffset = blockSize - 1 - block % blockSize;
				final float w = inputPlane[index - 2] * spline[splineOffset]
						+ inputPlane[index - 1] * spline[blockSize + splineOffset]
						+ inputPlane[index] * spline[2 * blockSize + splineOffset]
						+ inputPlane[index + 1]
								* spline[3 * blockSize + splineOffset];
				outputPlane[blockIndex] = w;
				blockIndex += step;
			}
		}
	}

	/**
	 * Convolves the block window with the symmetric kernel[0] for indices startIndex to
	 * endIndex-1. A tap that falls outside the window takes the first or last value, weighted by
	 * kernel[1], which is the kernel mass beyond that distance; in effect the edge value is
	 * repeated. The first and last loops handle positions within kernel reach of an end, and the
	 * middle loop covers positions where every tap lies inside, so it skips the bounds checks.
	 */
	private final void convolveWithEdges(final float[][] window,
			final float[][] output, final float[][] kernel,
			final int startIndex, final int endIndex, final int outputBase,
			final int step) {
		for (int p = 0; p < 1; p++) {
			final float[] outputPlane = output[p];
			final float[] windowPlane = window[p];
			final int windowSize = windowPlane.length;
			final float first = windowPlane[0];
			final float last = windowPlane[windowSize - 1];
			final float[] kernelPlane0 = kernel[0];
			final float center = kernelPlane0[0];
			final float[] kernelPlane1 = kernel[1];
			final int kernelSize = kernelPlane0.length;
			final int guard = kernelSize < windowSize ? kernelSize : windowSize;
			int outputIndex = outputBase + startIndex * step;
			int i = startIndex;

			while (i < guard) {
				float sum = center * windowPlane[i] + kernelPlane1[i] * first;
				if (i + kernelSize > windowSize)
					sum += kernelPlane1[windowSize - i - 1] * last;
				for (int j = 1; j < kernelSize; j++) {
					float w = 0.0f;
					int window0 = i - j;
					if (window0 >= 0)
						w += windowPlane[window0];
					int window1 = i + j;
					if (window1 < windowSize)
						w += windowPlane[window1];
					sum += kernelPlane0[j] * w;
				}
				outputPlane[outputIndex] = sum;
				i++;
				outputIndex += step;
			}
			int end = windowSize - kernelSize;
			if (end >= endIndex)
				end = endIndex;

			while (i < end) {
				float sum = kernelPlane0[0] * windowPlane[i];
				for (int j = 1; j < kernelSize; j++) {
					sum += kernelPlane0[j]
							* (windowPlane[i - j] + windowPlane[i + j]);
				}
				outputPlane[outputIndex] = sum;
				i++;
				outputIndex += step;
			}
			while (i < endIndex) {
				float sum = center * windowPlane[i];
				if (i < kernelSize)
					sum += kernelPlane1[i] * first;
				if (i + kernelSize >= windowSize)
					sum += kernelPlane1[windowSize - i - 1] * last;
				for (int j = 1; j < kernelSize; j++) {
					float w = 0.0f;
					int window0 = i - j;
					if (window0 >= 0)
						w += windowPlane[window0];
					int window1 = i + j;
					if (window1 < windowSize)
						w += windowPlane[window1];
					sum += kernelPlane0[j] * w;
				}
				outputPlane[outputIndex] = sum;
				i++;
				outputIndex += step;
			}					
		}
	}

	/**
	 * Rows are blurred first and then columns of the same plane; together the two one-dimensional
	 * passes form the two-dimensional blur.
	 */
	private void blurPlanes(final float[][] data) {
		blurPass(data, true, tileSize);
		blurPass(data, false, 0);
	}

	public GaussianBlur() {
	}

	/**
	 * Derives block size and kernels for each axis. For a width of 640 the block is 16 and the
	 * Gaussian sigma in blocks is sqrt(64^2 / 16^2 - 1/3 - 1/4) ≈ 3.93, which subtracts the
	 * variances of the cubic and quadratic B-spline stages. That gives 13 taps, 46 blocks and an
	 * offset of -48.
	 */
	public GaussianBlur(int imageWidth, int imageHeight) {
		this.width = imageWidth;
		this.height = imageHeight;

		double blockSize = sigmaMax / sigmaFactor;
		horizontalBlockSize = Math.min((int) Math.floor(blockSize), width);
		blockSize = Math.sqrt((sigmaMax * sigmaMax)
				/ (horizontalBlockSize * horizontalBlockSize) - (1.0 / 3.0) - 0.25);
		horizontalKernel = buildGaussianKernels(blockSize,
				((width + horizontalBlockSize - 1) / horizontalBlockSize) + 6);
		horizontalWeights = buildQuadraticKernel(horizontalBlockSize);
		horizontalSpline = buildCubicSpline(horizontalBlockSize);
		int border = horizontalKernel[0].length * horizontalBlockSize;
		// The range is clamped to the image, so blocks is always ceil(width / blockSize) + 6 and
		// offset is always -3 * blockSize.
		int start = 0 - border;
		if (start < 0) {
			start = 0;
		}
		int end = width + border;
		if (end > width) {
			end = width;
		}
		horizontalBlocks = ((end - start + horizontalBlockSize - 1) / horizontalBlockSize + 6);
		horizontalOffset = start - horizontalBlockSize * 3;

		blockSize = sigmaMax / sigmaFactor;
		verticalBlockSize = Math.min((int) Math.floor(blockSize), height);
		blockSize = Math.sqrt((sigmaMax * sigmaMax)
				/ (verticalBlockSize * verticalBlockSize) - (1.0 / 3.0) - 0.25);
		verticalKernel = buildGaussianKernels(blockSize, ((height + verticalBlockSize
				- 1) / verticalBlockSize) + 6);
		verticalWeights = buildQuadraticKernel(verticalBlockSize);
		verticalSpline = buildCubicSpline(verticalBlockSize);
		border = verticalKernel[0].length * verticalBlockSize;
		start = 0 - border;
		if (start < 0) {
			start = 0;
		}
		end = height + border;
		if (end > height) {
			end = height;
		}
		verticalBlocks = ((end - start + verticalBlockSize - 1) / verticalBlockSize + 6);
		verticalOffset = start - verticalBlockSize * 3;
		inputPlanes = new float[CHANNELS][];
		outputPlanes = new float[CHANNELS][];
		int size = width * height;
		for (int channel = 0; channel < CHANNELS; channel++) {
			inputPlanes[channel] = new float[size];
			outputPlanes[channel] = new float[size];
		}
	}

	/**
	 * Returns two rows of n taps with the centre at index 0: row 0 is the one-sided normalized
	 * Gaussian, and row 1 is the weight lying beyond each distance, which convolveWithEdges gives
	 * to repeated edge values. n is 1 + ceil(cutoff), capped at maxPoints, and maxPoints is raised
	 * to at least 50 first.
	 */
	private float[][] buildGaussianKernels(final double sigma,
			int maxPoints) {
		final double cutoff = Math.sqrt(-2.0 * Math.log(epsilon)) * sigma;
		int n = 1 + (int) Math.ceil(cutoff);
		if (maxPoints < 50) {
			maxPoints = 50;
		}
		if (n > maxPoints) {
			n = maxPoints;
		}
		final float[][] window = new float[2][n];

		for (int i = 0; i < n; i++) {
			window[0][i] = (float) Math.exp(-0.5 * i * i / sigma / sigma);
		}
		int start0 = n;
		if (n < maxPoints && n > 3) {
			// Replace the truncated tail with a quadratic falloff to zero
			double minError = Double.MAX_VALUE;
			// Walks inward from the last tap while sqrt(weight) / (n - i) keeps shrinking, and
			// minError ends as the smallest value. Taps from start0 + 2 onward become (n - i)^2 *
			// minError^2, a parabola that reaches zero at n.
			for (int i = n - 1; i >= n / 2; --i) {
				start0 = i;
				final double coefficient = Math.sqrt(window[0][i]) / (n - i);
				if (coefficient < minError) {
					minError = coefficient;
				} else {
					break;
				}
			}

			for (int i = start0 + 2; i < n; i++) {
				window[0][i] = (float) ((n - i) * (n - i) * minError * minError);
			}
		}
		double sum;
		// An uncut kernel is normalized by its own discrete sum, counting each side tap twice. A
		// kernel cut at maxPoints uses the full Gaussian integral sigma * sqrt(2 pi) instead, so
		// the lost tail is not spread over the kept taps.
		if (n < maxPoints) {
			sum = window[0][0];
			for (int i = 1; i < n; i++) {
				sum += 2.0 * window[0][i];
			}
		} else {
			sum = sigma * Math.sqrt(2.0 * Math.PI);
		}
		// Starting from 0.5 plus half the centre weight and subtracting each tap in turn leaves,
		// at index i, the one-sided mass beyond distance i; for i = 0 that is 0.5 - w0 / 2.
		double error = 0.5 + 0.5 * window[0][0] / sum;

		for (int i = 0; i < n; i++) {
			final double value = window[0][i] / sum;
			window[0][i] = (float) value;
			error -= value;
			window[1][i] = (float) error;
		}
		return window;
	}

	/**
	 * Sharpens the pixels in place and ignores null or empty input; otherwise the array needs
	 * width * height bytes. Only the sized constructor allocates the planes this relies on.
	 */
	public void blur(byte[] inputPixels) {
		if (inputPixels != null && inputPixels.length != 0) {
			int pixelCount = width * height;
			loadInput(inputPixels);
			// The blur runs on outputPlanes so that inputPlanes keeps the original for the
			// sharpening step.
			for (int i = 0; i < pixelCount; i++) {
				outputPlanes[0][i] = inputPlanes[0][i];
			}
			blurPlanes(outputPlanes);

			// Subtract the weighted blur from the original to boost detail
			for (int plane = 0; plane < CHANNELS; plane++) {
				for (int y = 0; y < height; y++) {
					int index = 0 + width * y;
					for (int x = 0; x < width; x++) {
						// With decay 0.99, input 120 and blur 118 give (120 - 116.82) / 0.01 =
						// 318, which storeOutput clamps to 255; equal input and blur of 100 stay
						// 100.
						outputPlanes[plane][index] = (inputPlanes[plane][index] - outputPlanes[plane][index]
								* decay)
								/ (1.0f - decay);
						index++;
					}
				}
			}
			storeOutput(inputPixels);
		}
	}
}
