// Stands in for gm.f_2, an R8-renamed kotlin-reflect descriptor type (gm is kotlin-reflect's descriptors package under R8's name, as MultiPurposeLambda's kind 16 shows) that no served artifact holds under that name; no descriptor the app meets is one.
package gm

interface f_2
