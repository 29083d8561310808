// Stands in for pinning.CertificatePinner, okhttp's CertificatePinner under R8's name
package pinning

typealias CertificatePinner = okhttp3.CertificatePinner
