/*
 * Turns a downloaded weight file into a Model and then handles each rule task with it. A task's
 * rule file is downloaded when it is missing and a URL is given; otherwise the local file goes
 * straight to a callback that holds the task and the model. Weight names are renamed through
 * Model.keyMapping before the model is built. As a listener-set event, the loader hands the same
 * rule list to a player listener's onCues.
 */
package rules;

import app.passport.ui.TextCharsets;

import download.FileCallback;
import download.FileDownloadTask;

import androidx.media3.common.util.ListenerSet;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Model;
import model.ModelStore;
import model.ModelTask;
import model.Tensor;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.media3.common.Player;

import safety.CrashShield;

public final class RuleFileLoader
  implements ListenerSet.Event, FileCallback {

  public final List rules;

  public RuleFileLoader(final List rules) {
    this.rules = rules;
  }

  @Override
  public void onFileReady(final File file) {
    final List<ModelTask> $slaves = this.rules;
    final HashMap hashMap = Model.keyMapping;
    HashMap<String, Tensor> optimizedWeights;
    parse: {
      if (!CrashShield.isCrashing(ModelStore.class)) {
        try {
          final InputStream uriInputStream = new FileInputStream(file);
          // The whole file is read into memory, and available() on the FileInputStream is taken as
          // its length.
          final int remaining = uriInputStream.available();
          final DataInputStream dataInputStream = new DataInputStream(uriInputStream);
          final byte[] dataBuffer = new byte[remaining];
          dataInputStream.readFully(dataBuffer);
          dataInputStream.close();
          if (remaining >= 4) {
            // The file starts with the little-endian length of a JSON header that maps each
            // weight name to its dimensions; the float data follows the header.
            final ByteBuffer buffer = ByteBuffer.wrap(dataBuffer, 0, 4);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            final int packageVersion = buffer.getInt();
            int offset = 4 + packageVersion;
            // Weights begin right after the header, so a header length of 20 puts the first float
            // at offset 24; a header longer than the file leaves no weights.
            if (remaining >= offset) {
              final String configUri = new String(dataBuffer, 4, packageVersion, TextCharsets.primary);
              final JSONObject json = new JSONObject(configUri);
              final JSONArray packageKeysArray = json.names();
              final int packageKeysLength;
              String[] packageKeys = new String[packageKeysLength = packageKeysArray.length()];
              for (int i3 = 0; i3 < packageKeysLength; ++i3) {
                packageKeys[i3] = packageKeysArray.getString(i3);
              }
              // Weights are read in sorted name order, so the float data must be stored in that
              // order: for keys "b" and "a", the data for "a" comes first.
              if (packageKeysLength > 1) {
                Arrays.sort(packageKeys);
              }
              optimizedWeights = new HashMap<String, Tensor>();
              int actualPackageCount = 0;
              while (true) {
                if (actualPackageCount >= packageKeysLength) {
                  // Every weight was read completely.
                  break parse;
                }
                final String key = packageKeys[actualPackageCount];
                ++actualPackageCount;
                if (key == null) {
                  continue;
                }

                final JSONArray dimensionsArray = json.getJSONArray(key);
                final int dimensionsLength;
                final int[] dimensions = new int[dimensionsLength = dimensionsArray.length()];
                int weightLength = 1;

                for (int i4 = 0; i4 < dimensionsLength; ++i4) {
                  final int dimension = (dimensions[i4] = dimensionsArray.getInt(i4));
                  weightLength *= dimension;
                }

                // Each element is a 4-byte float, so dimensions [2, 3] give 6 floats, or 24 bytes,
                // and the offset then moves forward by 24.
                final int weightDataLength = 4 * weightLength;
                final int weightEnd = offset + weightDataLength;
                // A weight that runs past the end of the file stops parsing, and all weights read
                // so far are dropped.
                if (weightEnd > remaining) {
                  break;
                }
                final ByteBuffer weightBuffer = ByteBuffer.wrap(dataBuffer,
                  offset,
                  weightDataLength
                );
                weightBuffer.order(ByteOrder.LITTLE_ENDIAN);
                final Tensor weight = new Tensor(dimensions);
                weightBuffer.asFloatBuffer().get(weight.data, 0, weightLength);
                optimizedWeights.put(key, weight);
                offset = weightEnd;
              }
            }
          }
        } catch (Exception e) {
          // An unreadable file yields no weights.
        } catch (Throwable t) {
          CrashShield.handleThrowable(ModelStore.class, t);
        }
      }
      // Reached after a truncated file, an exception or a crashing ModelStore; only a complete
      // read skips this line by leaving the labelled block.
      optimizedWeights = null;
    }

    Model b;
    if (optimizedWeights != null) {
      final HashMap<String, Tensor> rawPackageData = optimizedWeights;
      optimizedWeights = new HashMap<String, Tensor>();
      final HashMap optimizationConfig = Model.keyMapping;
      Map builtInWeightsName = null;
      if (!CrashShield.isCrashing(Model.class)) {
        try {
          builtInWeightsName = Model.keyMapping;
        } catch (Throwable t) {
          CrashShield.handleThrowable(Model.class, t);
        }
      }

      for (Map.Entry<String, Tensor> entry : rawPackageData.entrySet()) {
        String key = entry.getKey();
        // Names missing from the mapping keep their own name, while a name that maps to null
        // discards every weight, so no model is built.
        if (builtInWeightsName.containsKey(entry.getKey())) {
          key = (String) builtInWeightsName.get(entry.getKey());
          if (key == null) {
            optimizedWeights = null;
            break;
          }
        }
        optimizedWeights.put(key, entry.getValue());
      }
    }

    if (optimizedWeights != null) {
      try {
        // If the Model constructor fails, there is no model and no rule task is handled.
        b = new Model(optimizedWeights);
      } catch (Exception e) {
        b = null;
      }
    } else {
      b = null;
    }

    if (b != null) {
      for (final ModelTask slave : $slaves) {
        androidx.fragment.app.d_2 callback = new androidx.fragment.app.d_2(17,
          slave, b
        );

        // Each task's rule file sits in the ModelStore directory, named after the task's name and
        // version id.
        final File glotoFile = new File(ModelStore.getDirectory(), slave.name + '_' + slave.versionId + "_rule");
        final String url = slave.ruleUrl;
        if (url != null && !glotoFile.exists()) {
          new FileDownloadTask(url, glotoFile, callback).execute();
          continue;
        }

        // Reached when no URL is given or the file already exists, so the callback can receive a
        // path that does not exist.
        callback.a(glotoFile);
      }
    }
  }

  /**
   * Called through the listener set so that each player listener gets the rule list as its cues.
   */
  @Override
  public void invoke(Object p0) {
    ((Player.Listener) p0).onCues(rules);
  }
}
